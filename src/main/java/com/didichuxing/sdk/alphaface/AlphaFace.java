/*
 * Static entry point of the SDK. init keeps the application context in a public static field and
 * hands the config to the core manager. A single process-wide error callback receives the
 * Throwables passed to reportError.
 */
package com.didichuxing.sdk.alphaface;

import android.app.Application;
import android.content.Context;

import com.didichuxing.sdk.alphaface.core.FaceCoreManager;
import com.didichuxing.sdk.alphaface.utils.ErrorCallback;

public class AlphaFace {

    public static Context appContext;

    // No-op.
    public static void warmUp() {
    }

    public static void init(AFConfig config) {
        if (config != null) {
            Context context = config.getAppContext();
            // A null config or a null context leaves appContext unchanged, but the config, even
            // when null, is still passed to the core manager.
            if (context != null) {
                if (context instanceof Application) {
                    appContext = context;
                } else {
                    appContext = context.getApplicationContext();
                }
            }
        }
        FaceCoreManager.getInstance().init(config);
    }

    public static void setInitCallback(IInitCallback initCallback) {
        FaceCoreManager.getInstance().setInitCallback(initCallback);
    }

    private static ErrorCallback errorCallback;

    public static void setErrorCallback(ErrorCallback errorCallback) {
        AlphaFace.errorCallback = errorCallback;
    }

    public static void reportError(Throwable throwable) {
        // With no callback set, reported errors are dropped.
        if (errorCallback != null) {
            errorCallback.throwable(throwable);
        }
    }

    public interface IInitCallback {
        int CODE_SUCCESS = 100000;
        int CODE_FAILED = 100001;

        void onResult(int code, String msg);
    }

}
