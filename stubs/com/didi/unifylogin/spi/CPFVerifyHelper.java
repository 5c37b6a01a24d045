// Stand-in for the login SDK's CPF (Brazilian tax id) check (maker's sign-in SDK; the check is the sign-in
// service's, not rebuilt): no CPF check plug-in is in the app, so none starts.
package com.didi.unifylogin.spi;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class CPFVerifyHelper {

    private CPFVerifyHelper() {
    }

    /** Whether a CPF check was started; the callback would hear whether it is needed. */
    public static boolean startTest(Context context, CPFVerifySerialInterface.TestCallback callback) {
        return false;
    }

    public static void startVerify(Activity activity, Fragment fragment, String param) {
    }
}
