/*
 * Looks up the CPF check plug-in from the service registry on every call and forwards the call to
 * it. startTest reports whether a check began, and startVerify runs the verification itself. With
 * no plug-in registered, startVerify does nothing and startTest returns false.
 */
package com.didi.unifylogin.spi;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * Starts the CPF (Brazilian tax id) check through the check plug-in that the app's service registry lists; with
 * none listed, none starts.
 */
public final class CPFVerifyHelper {

    private CPFVerifyHelper() {
    }

    /** Whether a CPF check was started; the callback then hears whether it is needed. */
    public static boolean startTest(Context context, CPFVerifySerialInterface.TestCallback callback) {
        CPFVerifySerialInterface check = ServiceLoader.load(CPFVerifySerialInterface.class).get();
        // The && short-circuits, so a missing plug-in yields false without any call being made.
        return check != null && check.startTest(context, callback);
    }

    public static void startVerify(Activity activity, Fragment fragment, String param) {
        CPFVerifySerialInterface check = ServiceLoader.load(CPFVerifySerialInterface.class).get();
        if (check != null) {
            check.startVerify(activity, fragment, param);
        }
    }
}
