// Stand-in for the analytics SDK's feedback web page: opens the feedback address with the screenshot's path.
package com.didichuxing.omega.sdk.feedback.webview.neweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class AfantyWebActivity {
    public static final String EXTRA_SCREENSHOT_PATH = "screenshot_path";

    public static void startFeedbackForScreenShot(Activity activity, String screenShotPath, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(EXTRA_SCREENSHOT_PATH, screenShotPath);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no browser on this device: the feedback page cannot open
        }
    }
}
