/*
 * Plain holder of what opening a web page takes: the host activity or fragment, title, url, the
 * request type with its post data, a request code and four extras.
 */
package com.didi.payment.base.webpage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 打开H5页面的配置参数
 */
public class WebPageConfig {
    public Activity activity;
    public Fragment fragment;
    public String title;
    public String url;
    public String extra1;
    public String extra2;
    public String extra3;
    public int extra4;
    public String requestType;
    public String postData;
    public int requestCode;
}
