/*
 * Builds the certification address by appending token, lang and sessionId as query parameters,
 * then opens it with an ACTION_VIEW intent. It records in a process-wide flag that this happened,
 * so later code can ask hasStarted.
 */
package com.didi.unifylogin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the identity certification address with the session in the browser.
 */
public final class CertificationLauncher {

    /**
     * Static, so the whole process shares it; launch is the only place that sets it.
     */
    private static boolean started;

    private CertificationLauncher() {
    }

    public static void launch(Activity activity, String url, String token, String lang, String sessionId) {
        Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("token", token)
                .appendQueryParameter("lang", lang).appendQueryParameter("sessionId", sessionId).build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        // Set only after startActivity returns, so if starting the activity throws, the flag keeps
        // its earlier value.
        started = true;
    }

    /** Whether a certification page was opened, so that its outcome is to be asked for. */
    public static boolean hasStarted() {
        return started;
    }
}
