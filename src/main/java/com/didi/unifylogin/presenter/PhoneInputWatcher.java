/*
 * Switches a title bar on and off around a phone input view that the caller hands in.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.unifylogin.utils.customview.LoginCustomView;

/**
 * While the phone input is active the title bar shows, with its back button.
 */
public class PhoneInputWatcher {

    private final View inputView;
    private final LoginCustomView titleBar;

    public PhoneInputWatcher(View inputView, LoginCustomView titleBar) {
        this.inputView = inputView;
        this.titleBar = titleBar;
    }

    public void enable() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setLeftVisible(true);
        // Focus is requested only after the bar is shown.
        inputView.requestFocus();
    }

    public void disable() {
        // GONE frees the bar's space; the back-button setting is kept until the next enable.
        titleBar.setVisibility(View.GONE);
    }
}
