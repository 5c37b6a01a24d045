/*
 * Asks for the draw-over-other-apps permission through a confirmation dialog, limiting how often
 * the user is asked. requestPermissionIfNeeded checks three things: the dialog has not been
 * answered in this process, the stored pop-up count is below its cap, and the permission is
 * missing. requestPermission then does nothing for a signed-out user and otherwise posts the
 * dialog to the main thread. Either dialog button bumps the persisted count and sets the
 * in-process flag; only the positive button opens the system overlay settings page.
 */
package com.didi.rider.widget.iconfly.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.base.RiderBaseActivity;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.dialog.RiderDialogManager;
import com.didi.rider.dialog.listener.TwoButtonListener;
import com.didi.soda.andy.tools.AndyLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IconFlyPermissionUtil {
    /**
     * Process-wide flag that is set once either dialog button is tapped and is never cleared here,
     * so the dialog shows at most once per process.
     */
    private static boolean permissionPrompted = false;

    /**
     * On Android 6+ this uses the public Settings API; older versions fall back to the app-ops
     * check below.
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // 24 is AppOpsManager.OP_SYSTEM_ALERT_WINDOW
        return checkOpAllowed(context, 24);
    }

    public static void requestDrawOverlays(Context context) {
        AndyLog.debugAt("IconFlyPermissionUtil", "⚠️requestDrawOverlays()", 2);
        final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // A non-Activity context has no task to launch into, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // If no activity can handle the settings intent, startActivity would throw, so the case is
        // only logged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            AndyLog.errorWith("IconFlyPermissionUtil", "No activity to handle intent");
        }
    }

    public static void requestPermissionIfNeeded() {
        RiderBaseActivity activity = IconFlyPermissionUtil.getTopRiderActivity();
        // The dialog needs a RiderBaseActivity page context; without one, nothing is checked or
        // shown.
        if (activity == null) {
            return;
        }
        if (shouldRequestPermission(activity)) {
            requestPermission(activity);
        }
    }

    public static void requestPermission(final Context context) {
        if (!UserRepo.getInstance().isAuthenticated()) {
            AndyLog.debug("IconFlyPermissionUtil", "⚠️requestPermission() called with: 还未登录");
            return;
        }

        // Posting defers the dialog to the main thread, so this may be called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> showPermissionDialog(context));
    }

    private static void showPermissionDialog(Context context) {
        // The top activity is looked up again when the post runs, because it may have changed
        // since the request was made.
        final RiderBaseActivity activity = IconFlyPermissionUtil.getTopRiderActivity();
        if (activity != null) {
            RiderDialogManager.showMultiButtonPopup(
                    FoundationApplicationListener.getApplication(),
                    activity.getPageContext(),
                    FoundationApplicationListener.getApplication().getString(R.string.rider_float_permission_title),
                    FoundationApplicationListener.getApplication().getString(R.string.rider_float_permission_subtitle),
                    FoundationApplicationListener.getApplication().getString(R.string.rider_base_cancel),
                    FoundationApplicationListener.getApplication().getString(R.string.rider_float_permission_continue),
                    new TwoButtonListener() {

                        @Override
                        public void onNegativeButtonClick(View view) {
                            IconFlyStorage.getInstance().incrementPopUpCount();
                            permissionPrompted = true;
                        }

                        @Override
                        public void onPositiveButtonClick(View view) {
                            IconFlyStorage.getInstance().incrementPopUpCount();
                            permissionPrompted = true;
                            // The original context is passed on, not the activity found at display
                            // time.
                            requestDrawOverlays(context);
                        }
                    }
                    );
        }
    }

    private static boolean shouldRequestPermission(Context context) {
        final IconFlyStorage iconFlyStorage = IconFlyStorage.getInstance();
        // Ordered cheapest first: the in-memory flag, then the stored count, then the system
        // permission query.
        return !permissionPrompted
                && iconFlyStorage.shouldShowFloatPermissionPopUp()
                && !hasOverlayPermission(context);
    }

    /**
     * Returns true when the app-ops check cannot be run, before KitKat or when reflection fails,
     * so this path reports the permission as granted.
     */
    private static boolean checkOpAllowed(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // checkOp(int, int, String) is hidden, so it is called by reflection
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                int result = (Integer) method.invoke(appOpsManager, op, Process.myUid(), context.getPackageName());
                // Any mode other than MODE_ALLOWED, such as ignored or errored, counts as not
                // allowed.
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    /**
     * Returns null unless the top tracked activity is a RiderBaseActivity.
     */
    private static RiderBaseActivity getTopRiderActivity() {
        Activity rawActivity = ActivityManager.getInstance().getTopActivity();
        if (rawActivity instanceof RiderBaseActivity) {
            return (RiderBaseActivity) rawActivity;
        } else {
            return null;
        }
    }
}
