/*
 * Identity check answer; status is its only field of its own.
 */
package com.didi.unifylogin.base.net.pojo.response;

public class IdentityStatusResponse extends BaseResponse {
    /** 0 once the identity check is passed. */
    public int status;
}
