/*
 * Brings the app back to the foreground from the background, and does nothing if it is already in
 * front. When the remote toggle is on and the device runs Android 9 or later, it first posts a
 * local notification. It then builds an explicit intent for the activity tracked as topmost. If
 * none is tracked, it targets the main screen for a signed-in user with a trip and the splash
 * screen otherwise, and fires the intent through an immutable PendingIntent. Every exception is
 * logged and swallowed, so callers never see a failure.
 */
package com.didi.rider.widget.iconfly.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.main.SplashActivity;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.util.LocalNotificationHelper;
import com.didi.soda.andy.tools.AndyLog;
import com.didi.sofa.utils.ProcessUtils;

public final class BackToAppUtil {

    public static void backToApp() {
        try {
            // Early exit: in the foreground there is nothing to bring back, so no notification or
            // launch happens.
            if (ProcessUtils.isRunningInForeground(FoundationApplicationListener.getApplication())) {
                AndyLog.debug("IconFly BackToAppUtil", "⚠️backToApp() called isRunningInForeground");
                return;
            }
            boolean flyNotificationFlag = ApolloConfig.isFlyNotificationEnabled();
            AndyLog.debug("IconFly BackToAppUtil", "⚠ get fly notification toggle : " + flyNotificationFlag);
            if (flyNotificationFlag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The second argument is passed to the helper unchanged; its meaning lives in
                // LocalNotificationHelper.
                LocalNotificationHelper.showNotification(FoundationApplicationListener.getApplication().getString(R.string.rider_notification_back_to_app), 2);
            }
            AndyLog.debug("IconFly BackToAppUtil", "⚠️backToApp() called");
            Intent intent = new Intent();
            intent.setPackage(FoundationApplicationListener.getApplication().getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Reusing the class of the top tracked activity brings the user back to the screen
            // they left rather than a fresh entry point.
            Activity activity = ActivityManager.getInstance().getTopActivity();
            if (activity != null) {
                intent.setClass(FoundationApplicationListener.getApplication(), activity.getClass());
            } else {
                if (UserRepo.getInstance().isAuthenticated() && TripRepo.getInstance().hasTrip()) {
                    intent.setClass(FoundationApplicationListener.getApplication(), RiderMainActivity.class);
                } else {
                    intent.setClass(FoundationApplicationListener.getApplication(), SplashActivity.class);
                }
            }
            // Request code 0 with FLAG_IMMUTABLE; send() launches the intent from the application
            // context.
            PendingIntent pendingIntent = PendingIntent.getActivity(FoundationApplicationListener.getApplication(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                AndyLog.debugWithThrowable("IconFly BackToAppUtil", "⚠️backToApp() called", e);
            }
        } catch (Exception e) {
            AndyLog.error("IconFly BackToAppUtil", e);
        }
    }
}
