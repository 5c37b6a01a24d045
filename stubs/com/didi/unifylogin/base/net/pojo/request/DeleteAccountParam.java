// Stand-in for one of the login SDK's request types (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request of the account deletion call.
 */
public class DeleteAccountParam extends BaseParam {
}
