/*
 * Carries the parameters of one H5 page request to the web container; the title bar and close
 * button default to shown, and WebPageLauncher never turns them off.
 */
package com.didi.payment.base.webpage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class WebPageRequest {
    public int type;
    // Activity
    public Activity activity;
    // Fragment
    public Fragment fragment;
    // 标题
    public String title;
    // URL
    public String url;
    public boolean showTitleBar = true;
    public boolean showCloseButton = true;
    public boolean finishOnReturn;
    public String extra1;
    public String extra2;
    public String extra3;
    public int extra4;
    public String requestType;
    public String postData;
    public int requestCode;
}
