package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request for a captcha image.
 */
public class GetCaptchaParam extends BaseParam {
}
