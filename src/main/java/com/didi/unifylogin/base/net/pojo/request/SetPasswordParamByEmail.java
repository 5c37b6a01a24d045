package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request to set a password through the e-mail link.
 */
public class SetPasswordParamByEmail extends BaseParam {
}
