/*
 * Answer holding a ticket beside errno and error.
 */
package com.didi.unifylogin.base.net.pojo.response;

public class RutResponse extends BaseResponse {
    public String ticket;
}
