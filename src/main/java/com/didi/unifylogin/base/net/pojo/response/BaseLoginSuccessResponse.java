/*
 * Fields shared by sign-in answers; the code and face sign-in responses extend it.
 */
package com.didi.unifylogin.base.net.pojo.response;

/**
 * The sign-in server's answer to an accepted sign-in.
 */
public class BaseLoginSuccessResponse extends BaseResponse {
    public int countryId;
    public String cell;
    public String ticket;
    public long uid;
}
