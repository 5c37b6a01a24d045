// Stand-in for the login SDK's account-check response (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

public class GateKeeperResponse extends BaseResponse {
    /** Whether the account signs in with a password; an account without one (or a new number) gets a code. */
    public boolean hasPassword;
}
