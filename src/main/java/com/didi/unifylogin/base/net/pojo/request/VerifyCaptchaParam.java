package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request to check a captcha.
 */
public class VerifyCaptchaParam extends BaseParam {
}
