package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request to check a code.
 */
public class VerifyCodeParam extends BaseParam {
}
