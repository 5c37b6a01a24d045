package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request to register by key.
 */
public class RegByKeyParam extends BaseParam {
}
