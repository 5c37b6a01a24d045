// Stand-in for the login SDK's identity certification launcher (maker's sign-in SDK; the certification pages are
// the sign-in service's, not rebuilt): opens the certification address with the session in the browser.
package com.didi.unifylogin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CertificationLauncher {

    private static boolean started;

    private CertificationLauncher() {
    }

    public static void launch(Activity activity, String url, String token, String lang, String sessionId) {
        Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("token", token)
                .appendQueryParameter("lang", lang).appendQueryParameter("sessionId", sessionId).build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        started = true;
    }

    /** Whether a certification page was opened, so that its outcome is to be asked for. */
    public static boolean hasStarted() {
        return started;
    }
}
