/*
 * Shows the invalid phone number message as an error toast through the given step's view, which
 * must not be null.
 */
package com.didi.unifylogin.utils;

import android.content.Context;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * Tells the step that the phone number is not valid.
 */
public final class LoginToast {

    public static void show(Context context, FragmentView view) {
        view.showErrorToast(R.string.login_unify_phone_invalid);
    }
}
