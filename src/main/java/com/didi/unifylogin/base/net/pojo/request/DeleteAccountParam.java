package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request of the account deletion call.
 */
public class DeleteAccountParam extends BaseParam {
}
