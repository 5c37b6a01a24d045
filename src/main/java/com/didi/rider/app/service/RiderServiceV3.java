/*
 * Implements the V3 keep-alive as a plain Service whose only job is to hold a foreground
 * notification. startRiderServiceV3 starts it as a foreground service on API 26 and above, or as a
 * normal service below that. On API 26 and above, onCreate and onStartCommand each call
 * startForeground with a fresh notification from buildNotification, so every start request reposts
 * it. Intent contents are ignored and binding returns null.
 */
package com.didi.rider.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.util.ui.StringResUtil;
import com.didi.sdk.logging.Logger;

/**
 * 保活服务 （3.0）
 *
 */
public class RiderServiceV3 extends Service {

    private static final String LOG_TAG = "RiderServiceV3";
    private static Logger logger = LoggerFactory.getLogger(LOG_TAG);


    public static void startRiderServiceV3(Context context) {
        // A null context is ignored without logging.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiderServiceV3.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Only SecurityException is caught here, so other exceptions from
                // startForegroundService reach the caller; the branch below API 26 catches any
                // Exception.
                context.startForegroundService(intent);
            } catch (SecurityException e) {
                logger.error("RiderServiceV3 start ", e);
            }
        } else {
            try {
                context.startService(intent);
            } catch (Exception e) {
                logger.error("RiderServiceV3 start ", e);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Below API 26 startForeground is never called, so there the service runs without
        // foreground state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Id 104 is also the id RiderService uses. Any exception is logged, and the
                // service keeps running.
                startForeground(104, buildNotification(this));
                logger.info(" RiderServiceV3  onCreate startService success  ");
            } catch (Exception e) {
                logger.error("RiderServiceV3 onCreate startService() occur exception = ", e);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForeground(104, buildNotification(this));
                logger.info("RiderServiceV3 onStartCommand startService success ； ");
            } catch (Exception e) {
                logger.info("RiderServiceV3 onStartCommand startService() occur exception： ");
            }
        }
        // The start mode is left to the base Service default.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.info(" RiderServiceV3 onDestroy class ");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification buildNotification(Context context) {
        // This returns null if channel creation or building throws inside the try; both callers
        // catch exceptions from startForeground.
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "didi_delivery_service";
            CharSequence channelName = getApplicationContext().getResources().getString(R.string.rider_app_name);
            try {
                //步骤一：创建NotificationChannel
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);
                //步骤二：创建Notification
                Notification.Builder builder = new Notification.Builder(getApplicationContext().getApplicationContext(), CHANNEL_ID);
                builder.setSmallIcon(R.drawable.rider_ic_notification);
                builder.setContentTitle(context.getResources().getString(R.string.rider_app_name));
                builder.setContentText(StringResUtil.getAppString(this, R.string.rider_notice_title));
                notification = builder.build();
                return notification;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This branch needs no channel; it builds the same icon, title and text with the older
            // single-argument builder.
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext().getApplicationContext());
            builder.setSmallIcon(R.drawable.rider_ic_notification);
            builder.setContentTitle(context.getResources().getString(R.string.rider_app_name));
            builder.setContentText(StringResUtil.getAppString(this, R.string.rider_notice_title));
            notification = builder.build();
            return notification;
        }
        return notification;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
