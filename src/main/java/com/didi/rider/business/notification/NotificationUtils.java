/*
 * Builds and shows in-app notices in one fixed style. The title and description are merged into
 * one content line, shown with fixed background and text colors and a common notice icon. show
 * builds a notice and displays it at once, and buildNotification returns it for the caller to
 * show.
 */
package com.didi.rider.business.notification;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.rider.R;
import com.didi.rider.widget.notification.Notification;
import com.didi.rider.widget.notification.NotificationTypes;
import com.didi.rider.widget.notification.RiderNotificationView;

/**
 * 通用运力通知提示工具类
 *
 */
public final class NotificationUtils {

    public static void show(@NonNull Activity activity, @NonNull String title, @NonNull String description) {
        Notification<RiderNotificationView.Data> notification = buildNotification(activity, title, description);
        notification.show();
    }

    public static Notification<RiderNotificationView.Data> buildNotification(@NonNull Activity activity, @NonNull String title, @NonNull String description) {
        StringBuilder builder = new StringBuilder();
        builder.append(title);
        // Joins with one space only when a description exists: ("Offline", "Retry later") gives
        // "Offline Retry later", and ("Offline", "") gives "Offline".
        final String desc = TextUtils.isEmpty(description) ? "" : " " + description;
        builder.append(desc);

        // Collapsible, touchable, type one and priority 8000; each call creates a new
        // RiderNotificationView bound to the given activity.
        return new Notification<RiderNotificationView.Data>()
                .setType(NotificationTypes.notificationTypeOne)
                .setCollapsible(true)
                .setTouchable(true)
                .setPriority(8000)
                .setView(new RiderNotificationView(activity))
                .setData(RiderNotificationView.Data.build()
                        .setBgColor(R.color.rider_color_333740)
                        .setContentTextColor(R.color.rf_color_white_100_FFFFFF)
                        .setContent(builder.toString())
                        .setIconRes(R.drawable.rider_ic_notice_common));
    }



}
