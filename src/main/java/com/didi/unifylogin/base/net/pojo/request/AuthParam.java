package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request of the third-party authorisation calls.
 */
public class AuthParam extends BaseParam {
}
