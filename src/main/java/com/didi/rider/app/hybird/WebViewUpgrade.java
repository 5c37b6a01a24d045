/*
 * Decides whether to ask the user to update the system WebView and, if so, shows a two-button
 * dialog. checkUpgrade passes through a chain of gates: OS level, remote toggle, prompt limits,
 * readable package info and a major version from 1 to 89, and only then calls showUpgradeDialog. A
 * prompt is counted and tracked as soon as the version gate passes, but the dialog appears only
 * for the two package names in trustedPackages, and confirming opens the store listing for that
 * package. The prompt count is kept through UpgradeStorage, while the one-hour spacing uses a
 * static timestamp.
 */
package com.didi.rider.app.hybird;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.dialog.RiderDialogManager;
import com.didi.rider.dialog.listener.TwoButtonListener;
import com.didi.sdk.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class WebViewUpgrade {
    private static Logger logger = LoggerFactory.getLogger("WebViewUpgrade");
    private static UpgradeStorage storage = new UpgradeStorage();
    /**
     * Time of the last counted prompt in milliseconds; 0 until the first prompt in this process,
     * which canPrompt treats as no wait needed.
     */
    private static long lastCheckTime;

    private static List<String> trustedPackages = new ArrayList<>();

    static {
        trustedPackages.add("com.google.android.webview");
        trustedPackages.add("com.android.chrome");
    }

    private static class UpgradeStorage extends RiderBaseStorage {
        /**
         * Key under which the number of counted prompts is kept.
         */
        private static final String KEY_CHECK_TIMES = "check_times_1.8.48";

        UpgradeStorage() {
            super(null);
        }

        int getCheckTimes() {
            return getInt(KEY_CHECK_TIMES);
        }

        /**
         * Adds one to the stored count; callers read it back afterwards to get the new value.
         */
        void updateCheckTimes() {
            int currentTimes = getCheckTimes();
            setInt(KEY_CHECK_TIMES, currentTimes + 1);
        }
    }

    public static void checkUpgrade(@NonNull Activity activity, @NonNull PageContext context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (!ApolloConfig.isWebViewUpgradeEnabled()) {
            logger.error("checkWebViewUpgrade error: Toggle off!");
            return;
        }

        if (!canPrompt()) {
            logger.error("checkWebViewUpgrade error: Too many prompts!");
            return;
        }

        PackageInfo info = WebViewPackageHelper.getCurrentWebViewPackage(activity.getApplicationContext());

        if (null == info || TextUtils.isEmpty(info.packageName) || TextUtils.isEmpty(info.versionName)) {
            logger.error("checkWebViewUpgrade error: Empty package info!");
            return;
        }

        String packageName = info.packageName;
        String version = info.versionName;
        int majorVersion = 0;
        try {
            // The major version is the text before the first dot, or the whole string if there is
            // none: "89.0.4389" gives 89 and "95" gives 95; a non-numeric part such as "dev.1"
            // throws, is logged and leaves 0.
            majorVersion = Integer.parseInt(version.indexOf(".") < 0 ? version : version.substring(0, version.indexOf(".")));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            logger.error("checkWebViewUpgrade error: " + ex);
        }

        logger.debug("checkWebViewUpgrade webViewPackage:" + packageName + " version:" + version + " majorVersionNum:" + majorVersion);
        // Only majors 1 to 89 prompt: 89 does, 90 and above do not, and 0 from a failed parse does
        // not.
        if ((majorVersion > 0) && (majorVersion < 90)) {
            showUpgradeDialog(activity, context, packageName, version);
        }
    }

    private static boolean canPrompt() {
        // Ten counted prompts block any further ones; below that, a prompt needs either no earlier
        // prompt in this process or at least 3600000 ms, one hour, since the last.
        if (storage.getCheckTimes() >= 10) {
            return false;
        } else {
            return lastCheckTime <= 0 || (System.currentTimeMillis() - lastCheckTime >= 3600000L);
        }
    }
    private static void showUpgradeDialog(@NonNull Activity activity, @NonNull PageContext context, @NonNull String packageName, @NonNull String version) {
        // Timestamp and count are updated before the trust check, so an untrusted package still
        // uses up a prompt and sends the show event without any dialog appearing.
        lastCheckTime = System.currentTimeMillis();
        storage.updateCheckTimes();
        int currentTimes = storage.getCheckTimes();
        WebViewTraceUtil.trackWebViewShowUpgrade(packageName, version, currentTimes);

        if (!isTrustedPackage(packageName)) {
            return;
        }

        // The message is empty; both buttons track with the count read above, and only confirm
        // goes on to open the store.
        RiderDialogManager.showMultiButtonDialog(activity, context, activity.getString(R.string.rider_dialog_title_web_view_upgrade),
                "",
                activity.getString(R.string.rider_base_button_text_negative),
                activity.getString(R.string.rider_base_confirm),
                new TwoButtonListener() {
                    @Override
                    public void onNegativeButtonClick(View view) {
                        WebViewTraceUtil.trackWebViewUpgradeClickCancel(packageName, version, currentTimes);
                    }

                    @Override
                    public void onPositiveButtonClick(View view) {
                        WebViewTraceUtil.trackWebViewUpgradeClickConfirm(packageName, version, currentTimes);
                        openPlayStore(activity, packageName);
                    }
                });
    }

    private static boolean isTrustedPackage(@NonNull String packageName) {
        for (String pkg : trustedPackages) {
            if (pkg.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the store details page for the package through an ACTION_VIEW intent limited to the
     * store app; FLAG_ACTIVITY_NEW_TASK is set because it starts from the application context, and
     * if no app can handle the intent the error is only logged.
     */
    private static void openPlayStore(Context context, String packageName) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setPackage("com.android.vending");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
        } catch (Throwable ex) {
            ex.printStackTrace();
            logger.error("goToGooglePlayDetail error:" + ex);
        }
    }
}
