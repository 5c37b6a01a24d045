// Stand-in for the upgrade SDK's install notification (maker's code, not available): a notification with the download's progress, then one that installs the package.
package com.didichuxing.upgrade.install;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import java.io.File;

public final class InstallManager {
    private static final InstallManager INSTANCE = new InstallManager();
    private static final String CHANNEL = "upgrade";
    private static final int ID = 0x7570;

    public static InstallManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager(context).createNotificationChannel(
                    new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void setProgress(Context context, int progress) {
        Notification.Builder builder = builder(context);
        if (builder != null) {
            manager(context).notify(ID, builder.setProgress(100, progress, false).setOngoing(true).build());
        }
    }

    public void setPatchPath(Context context, String path) {
        Notification.Builder builder = builder(context);
        if (builder != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true);
            manager(context).notify(ID, builder.build());
        }
    }

    public void clear(Context context) {
        manager(context).cancel(ID);
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Null when the host gave no notification texts. */
    private static Notification.Builder builder(Context context) {
        UpgradeConfig.IGetNotifyParams texts = UpgradeConfig.notifyParams;
        if (texts == null) {
            return null;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        return builder.setContentTitle(texts.getNotifyTitle()).setContentText(texts.getNotifyText())
                .setTicker(texts.getNotifyTicker()).setSmallIcon(texts.getIconId());
    }
}
