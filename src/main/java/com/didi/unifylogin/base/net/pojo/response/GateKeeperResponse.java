package com.didi.unifylogin.base.net.pojo.response;

/**
 * The sign-in server's answer to the account check.
 */
public class GateKeeperResponse extends BaseResponse {
    /** Whether the account signs in with a password; an account without one (or a new number) gets a code. */
    public boolean hasPassword;
}
