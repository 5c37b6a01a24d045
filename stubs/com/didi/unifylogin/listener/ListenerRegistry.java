// Stand-in for the login SDK's listener registry (maker's sign-in SDK, not rebuilt): keeps the listeners
// the host and steps set.
package com.didi.unifylogin.listener;

public final class ListenerRegistry {

    private static LoginListeners.LoadingViewListener loadingViewListener;
    private static LoginListeners.IPreLoginListener preLoginListener;

    public static LoginListeners.LoadingViewListener getLoadingViewListener() {
        return loadingViewListener;
    }

    public static void setPreLoginListener(LoginListeners.IPreLoginListener listener) {
        preLoginListener = listener;
    }
}
