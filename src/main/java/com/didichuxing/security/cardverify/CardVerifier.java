/*
 * Static entry point for card verification. `start` rejects a null context or param, notifies the
 * core, then hands off to the presenter. The two close methods notify the core before closing the
 * verification screen.
 */
package com.didichuxing.security.cardverify;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.security.cardverify.activity.CardVerificationActivity;
import com.didichuxing.security.cardverify.core.CardVerifyCore;
import com.didichuxing.security.cardverify.presenter.CardVerifyPresenter;

public class CardVerifier {

    public static void start(@NonNull Context context, @NonNull DiCardVerifyParam param, @Nullable CardVerifyCallback callback) {
        // The annotations are not enforced at runtime, so nulls are checked explicitly.
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        if (param == null) {
            throw new NullPointerException("param is null");
        }

        CardVerifyCore.onStart();

        CardVerifyPresenter.start(context, param, callback);
    }


    public static void close() {
        CardVerifyCore.onClose();
        CardVerificationActivity.close();
    }

    public static void closeWithMessage(String message){
        CardVerifyCore.onCloseWithMessage();
        CardVerificationActivity.closeWithMessage(message);
    }
}
