// Stand-in for one of the login SDK's request types (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request to set a password through the e-mail link.
 */
public class SetPasswordParamByEmail extends BaseParam {
}
