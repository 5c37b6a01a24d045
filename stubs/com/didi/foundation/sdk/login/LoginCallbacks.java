// Stand-in for the login SDK's callbacks (maker's sign-in SDK, not rebuilt).
package com.didi.foundation.sdk.login;

import android.app.Activity;

import com.didi.unifylogin.base.net.LoginEnvironment;
import com.didi.unifylogin.listener.callback.WebViewCallback;

public final class LoginCallbacks {

    public interface LoginListener {
        void onSuccess(Activity activity, String token);

        void onCancel();
    }

    public interface LogListener {
        void addLogWithTab(String log);
    }

    public interface LoginNetModeListener {
        LoginEnvironment getDevMode();
    }

    public interface WebViewListener {
        void callWebView(WebViewCallback callback);
    }

    public interface SetCellListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    public interface ModifyPasswordListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    public interface ModifyEmailListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    public interface CancelAccFinishListener {
        void onSuccess(Activity activity);

        void onCancel();
    }
}
