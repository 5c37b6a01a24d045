/*
 * A mutable request whose fields are public and whose setters only assign, so direct writes and
 * setters are interchangeable. Unset references stay null, and startType and requestCode stay 0.
 * Nothing here requires activity or fragment to be set.
 */
package com.didi.sdk.payment.biz.agent;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A sign page request: the page, its host and its return addresses.
 */
public class EmptyMessage {
    public Activity activity;
    /**
     * Both activity and fragment can be set at once; the receiving agent decides which one to use.
     */
    public Fragment fragment;
    public String bizParams;
    public String url;
    public int startType;
    public String backUrl;
    public String cancelUrl;
    public int requestCode;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setBizParams(String bizParams) {
        this.bizParams = bizParams;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
