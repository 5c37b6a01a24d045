/*
 * Defines the contract that a CPF check plug-in implements; CPFVerifyHelper loads it from the
 * service registry and calls it.
 */
package com.didi.unifylogin.spi;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The CPF check plug-in, found through the app's service registry.
 */
public interface CPFVerifySerialInterface {

    /** Whether the check started; the callback hears whether it is needed. */
    boolean startTest(Context context, TestCallback callback);

    /**
     * Runs the verification for the given host screen; CPFVerifyHelper passes param through
     * unchanged.
     */
    void startVerify(Activity activity, Fragment fragment, String param);

    interface TestCallback {
        void onSuccess();

        void onFailed();
    }
}
