// Stand-in for one of the login SDK's response types (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

public class IdentityStatusResponse extends BaseResponse {
    /** 0 once the identity check is passed. */
    public int status;
}
