// Stand-in for the login SDK's callbacks (maker's code, not available).
package com.didi.foundation.sdk.login;

import android.app.Activity;

public final class LoginCallbacks {

    public interface LoginListener {
        void onSuccess(Activity activity, String token);

        void onCancel();
    }
}
