// Stand-in for the login SDK's sign-in answer (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

public class BaseLoginSuccessResponse extends BaseResponse {
    public int countryId;
    public String cell;
    public String ticket;
    public long uid;
}
