// Stand-in for the login SDK's account-check response (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

public class GateKeeperResponse extends BaseResponse {
}
