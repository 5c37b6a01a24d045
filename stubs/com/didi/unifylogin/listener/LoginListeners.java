// Stand-in for the login SDK's host listeners (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.listener;

import android.app.Activity;

import java.util.Map;

public final class LoginListeners {

    public interface LoadingViewListener {
        void onCreate(Map<String, Object> params, Object extra);
    }

    public interface LoginListener {
        void onSuccess(Activity activity, String token);

        void onCancel();
    }

    public interface InstallListener {
        String reasonOfFirstInstall();
    }

    public interface LoginOutListener {
        void onSuccess();
    }

    public interface IPreLoginListener {
        void callback(String message);
    }
}
