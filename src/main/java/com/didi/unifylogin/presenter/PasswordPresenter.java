/*
 * Adds nothing to PasswordLoginPresenter; it only passes the view and context up, so all behaviour
 * comes from that class.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.view.contract.PasswordLoginView;

/**
 * 输入密码登录步骤的 Presenter
 */
public class PasswordPresenter extends PasswordLoginPresenter {

    public PasswordPresenter(@NonNull PasswordLoginView view, @NonNull Context context) {
        super(view, context);
    }
}
