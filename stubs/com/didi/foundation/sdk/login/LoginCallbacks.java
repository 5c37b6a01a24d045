// Stand-in for the login SDK's callbacks (maker's code, not available).
package com.didi.foundation.sdk.login;

import android.app.Activity;

public final class LoginCallbacks {

    public interface LoginListener {
        void onSuccess(Activity activity, String token);

        void onCancel();
    }

    public interface SetCellListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    public interface CancelAccFinishListener {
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
}
