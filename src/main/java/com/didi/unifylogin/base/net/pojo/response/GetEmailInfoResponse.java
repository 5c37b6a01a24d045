/*
 * E-mail info answer; emailStatus and activationTime are numbers that read 0 when not filled.
 */
package com.didi.unifylogin.base.net.pojo.response;

/**
 * The account's e-mail, its activation status and when it was activated.
 */
public class GetEmailInfoResponse extends BaseResponse {
    public String email;
    public int emailStatus;
    public long activationTime;
}
