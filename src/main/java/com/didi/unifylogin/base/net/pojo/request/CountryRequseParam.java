package com.didi.unifylogin.base.net.pojo.request;

/**
 * Request for the country list.
 */
public class CountryRequseParam extends BaseParam {
}
