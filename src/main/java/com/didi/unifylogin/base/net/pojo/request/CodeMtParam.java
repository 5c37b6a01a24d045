package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request to send a code.
 */
public class CodeMtParam extends BaseParam {
}
