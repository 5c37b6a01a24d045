/*
 * Holds the host app's callbacks in static fields, so every caller shares one set whichever
 * instance it uses; the instance exists for callFaceListener. Slots that take many listeners are
 * copy-on-write lists handed out live, and single slots are plain fields that a new set call
 * replaces.
 */
package com.didi.unifylogin.listener;

import com.didi.unifylogin.listener.model.FaceVerifyInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners that the host app and the steps set.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    /**
     * Callers add and remove directly on the returned list; copy-on-write lets the list be looped
     * over while it changes.
     */
    private static final List<LoginListeners.TokenListener> tokenListeners = new CopyOnWriteArrayList<>();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public static List<LoginListeners.TokenListener> getTokenListeners() {
        return tokenListeners;
    }

    /** The host app sets no WhatsApp listener, so codes are not offered by WhatsApp. */
    public static LoginListeners.WhatsAppListener getWhatsAppListener() {
        // Always null, so callers must check for null before use.
        return null;
    }

    /**
     * The host app sets no face check, so the callback hears result -1.
     */
    public void callFaceListener(FaceVerifyInfo info, LoginListeners.FaceCallback callback) {
        // Answers at once on the calling thread with -1 and never reads info.
        callback.onResult(-1);
    }

    private static final List<LoginListeners.LoginOutListener> loginOutListeners = new CopyOnWriteArrayList<>();

    private static LoginListeners.InstallListener installListener;
    private static LoginListeners.LoginListener loginListener;
    private static LoginListeners.LoadingViewListener loadingViewListener;
    private static LoginListeners.IPreLoginListener preLoginListener;

    public static LoginListeners.InstallListener getInstallListener() {
        return installListener;
    }

    public static LoginListeners.LoginListener getLoginListener() {
        return loginListener;
    }

    public static void setLoginListener(LoginListeners.LoginListener listener) {
        // A single slot: setting a listener drops the previous one, and passing null clears it.
        loginListener = listener;
    }

    public static LoginListeners.LoadingViewListener getLoadingViewListener() {
        return loadingViewListener;
    }

    public static List<LoginListeners.LoginOutListener> getLoginOutListeners() {
        return loginOutListeners;
    }

    public static void setPreLoginListener(LoginListeners.IPreLoginListener listener) {
        preLoginListener = listener;
    }
}
