// Stand-in for the face SDK's core (maker's code, not available): the app's context and language, and its events
// written to the log.
package com.didichuxing.diface.core;

import android.content.Context;
import android.util.Log;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

public final class FaceSdkCore {
    private static final FaceSdkCore INSTANCE = new FaceSdkCore();

    public static FaceSdkCore getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return FoundationApplicationListener.getApplication();
    }

    public void reportEvent(String eventId) {
        Log.d("diface", "event " + eventId);
    }

    public void report(String eventId) {
        reportEvent(eventId);
    }

    public void report(String eventId, int code) {
        Log.d("diface", "event " + eventId + " code " + code);
    }

    /** The app's language, as a language tag. */
    public String getLanguage() {
        return java.util.Locale.getDefault().toLanguageTag();
    }
}
