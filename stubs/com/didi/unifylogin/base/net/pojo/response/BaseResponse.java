// Stand-in for the login SDK's response base (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

public class BaseResponse {
    public int errno;
    public String error;
}
