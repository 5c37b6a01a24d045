// Stand-in for the Navigation API's entry point (outside SDK, not available): one navigator at a
// time, handed over on the main thread once the app holds the fine location permission.
package com.google.android.libraries.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class NavigationApi {

    /** The error code for a missing location permission. */
    private static final int LOCATION_PERMISSION_MISSING = 4;

    private static Navigator navigator;
    private static NavigationTransactionRecorder transactionRecorder;

    private NavigationApi() {
    }

    /**
     * Only the location permission is checked here; the real API also checks the API key and that
     * the user accepted the terms before it hands out a navigator.
     */
    public static void getNavigator(Activity activity, NavigatorListener listener) {
        boolean permitted = activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!permitted) {
                listener.onError(LOCATION_PERMISSION_MISSING);
                return;
            }
            synchronized (NavigationApi.class) {
                if (navigator == null) {
                    navigator = new Navigator(activity);
                }
            }
            listener.onNavigatorReady(navigator);
        });
    }

    static synchronized void release(Navigator ended) {
        if (navigator == ended) {
            navigator = null;
        }
    }

    public static synchronized NavigationTransactionRecorder getTransactionRecorder(Application application) {
        if (transactionRecorder == null) {
            transactionRecorder = new NavigationTransactionRecorder();
        }
        return transactionRecorder;
    }

    /** Marks an int that holds one of the error codes given to {@link NavigatorListener#onError}. */
    public @interface ErrorCode {
    }

    public interface NavigatorListener {
        void onNavigatorReady(Navigator navigator);

        void onError(int errorCode);
    }
}
