package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request of the combined account check.
 */
public class ComboJudgeParam extends BaseParam {
}
