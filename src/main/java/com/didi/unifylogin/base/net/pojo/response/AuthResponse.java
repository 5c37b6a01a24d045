/*
 * Authorisation answer carrying only errno and error from BaseResponse.
 */
package com.didi.unifylogin.base.net.pojo.response;

public class AuthResponse extends BaseResponse {
}
