/*
 * Starts and stops the app's keep-alive services and implements the plainest of them.
 * startRiderService picks one of four services from remote toggles, sometimes deferring the start
 * until the calling thread's queue is idle. It records the choice in the static
 * startedServiceType, and stopRiderService reads that record to stop the matching service. As a
 * BaseService, each instance posts an ongoing foreground notification when created. It then
 * handles intents one at a time on the worker thread. It stops itself after an intent only while
 * the static canStop flag, set by an intent, is true.
 */
package com.didi.rider.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.statistics.ForegroundServiceTraceUtil;
import com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil;
import com.didi.rider.util.ui.StringResUtil;
import com.didi.sdk.logging.Logger;
import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * 保活服务
 */
public class RiderService extends BaseService {

    private static final String LOG_TAG = "RiderService";

    /**
     * This extra's int value selects the action in onHandleIntent; a missing key reads as 0, which
     * matches no case.
     */
    private static final String INTENT_KEY = "RiderService.Key.Intent";
    /**
     * This extra holds the new notification text for the subtitle action (205).
     */
    public static final String INTENT_KEY_SUBTITLE = "subtitle";

    /**
     * 标识RiderService处理完Intent后是否可以stopSelf
     */
    private static boolean canStop = false;

    private static Logger logger = LoggerFactory.getLogger(LOG_TAG);

    /**
     * 标记启动前台服务的方式
     * 1，RiderService类型服务
     * 2，RiderForegroundService类型服务
     * 3，RiderForegroundNotificationService类型服务
     * 4，RiderServiceV3类型服务
     */
    private static int startedServiceType = -1;

    /**
     * These are the values stored in startedServiceType. Its initial -1 matches none of them, so a
     * stop before any start stops nothing.
     */
    private static final int RIDER_SERVICE = 1;
    private static final int KEEP_ALIVE_FOREGROUND = 2;
    private static final int FOREGROUND_NOTIFICATION_V2 = 3;
    private static final int FOREGROUND_NOTIFICATION_V3 = 4;


    public static void startRiderService(Context context) {
        logger.debug("startRiderService() called with: context = [" + context + "]");
        // The V3 toggle is checked first and wins over every other toggle. When neither it nor
        // keep-alive is on, no service is started.
        if (ApolloSdk.getToggle("global_D_Android_foreground_service_v3",false).allow()) {
            //触发 保活 逻辑
            Looper.myQueue()
                    .addIdleHandler(() -> startRiderServiceV3(context));
        }else if (ApolloConfig.isKeepAliveEnabled()) {
            logger.info("waimai_keep_alive_toggle allow");
            // The cached foreground toggle takes priority over the remote-exception and idle
            // toggles.
            if (new ForegroundApolloCache(false).getApolloToggle()) {
                try {
                    logger.debug("start RiderForegroundService");
                    ContextCompat.startForegroundService(context, new Intent(context, RiderForegroundService.class));
                } catch (Exception e) {
                    logger.info("startRiderService", e);
                    e.printStackTrace();
                    ForegroundServiceTraceUtil.traceStartServiceError(e.getMessage());
                }
                // The type is recorded after the try, so it is set even when the start call threw.
                startedServiceType = KEEP_ALIVE_FOREGROUND;
            } else if (ApolloConfig.isForegroundServiceRemoteExceptionEnabled()) {
                // 启动前台通知服务，失败时改用startForegroundService
                try {
                    logger.debug("start RiderForegroundNotificationService");
                    // startService is tried first. startForegroundService is tried only if that
                    // throws, and a failure of the second attempt is traced with its own prefix.
                    context.startService(new Intent(context, RiderForegroundNotificationService.class));
                } catch (Exception e) {
                    logger.info("RiderForegroundNotificationService", e);
                    e.printStackTrace();
                    ForegroundServiceTraceUtil.traceStartServiceError("startService" + e.getMessage());

                    try {
                        ContextCompat.startForegroundService(context, new Intent(context, RiderForegroundNotificationService.class));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        ForegroundServiceTraceUtil.traceStartServiceError("startForegroundService" + e1.getMessage());
                    }

                }
                startedServiceType = FOREGROUND_NOTIFICATION_V2;
            } else if (ApolloSdk.getToggle("global_D_Android_app_not_rider_service_idle", false).allow()) {
                // This defers the plain start until the calling thread's message queue is idle.
                // The handler returns false, so it runs once.
                Looper.myQueue()
                        .addIdleHandler(() -> startRiderServiceWhenIdle(context));
            } else {
                // Otherwise the plain service starts right away; the false flag only changes the
                // log text.
                startPlainRiderService(context, false);
            }

        }
    }
    /**
     * This runs as an idle handler, and returning false removes it after one run.
     * startedServiceType changes only when it runs, so a stop before then still sees the earlier
     * value.
     */
    private static boolean startRiderServiceV3(Context context){
        RiderServiceV3.startRiderServiceV3(context);
        startedServiceType = FOREGROUND_NOTIFICATION_V3;
        return false;
    }

    private static boolean startRiderServiceWhenIdle(Context context) {
        startPlainRiderService(context, true);
        return false;
    }

    /**
     * Starts this class as a normal started service and traces any exception. It records
     * RIDER_SERVICE whether or not the start succeeded.
     */
    private static void startPlainRiderService(Context context, boolean isIdle) {
        try {
            logger.info("start RiderService is idle handle = " + isIdle);
            context.startService(new Intent(context, RiderService.class));
        } catch (Exception e) {
            logger.info("startRiderService is idle handle = " + isIdle, e);
            e.printStackTrace();
            ForegroundServiceTraceUtil.traceStartServiceError(e.getMessage());
        }
        startedServiceType = RIDER_SERVICE;
    }

    public static void stopRiderService(Context context) {
        logger.debug("stopRiderService() called");
        // Stopping by recorded type happens only while keep-alive is enabled at stop time. The
        // recorded value is not reset after a stop.
        if (ApolloConfig.isKeepAliveEnabled()) {
            try {
                if (startedServiceType == KEEP_ALIVE_FOREGROUND) {
                    logger.debug("stop RiderForegroundService");
                    context.stopService(new Intent(context, RiderForegroundService.class));
                } else if (startedServiceType == FOREGROUND_NOTIFICATION_V2) {
                    logger.debug("stop RiderForegroundNotificationServiceV2");
                    context.stopService(new Intent(context, RiderForegroundNotificationService.class));
                }else if (startedServiceType == RIDER_SERVICE) {
                    logger.debug("stop RiderService");
                    context.stopService(new Intent(context, RiderService.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.debug("stop RiderService Exception");
            }
        }
        //停止的逻辑
        if(ApolloSdk.getToggle("global_D_Android_foreground_service_v3",false).allow()&&startedServiceType==FOREGROUND_NOTIFICATION_V3) {
            // The V3 service is stopped only if the V3 toggle is still on and V3 was the recorded
            // start. Exceptions here are logged without a stack trace.
            try {
                logger.debug("stop RiderForegroundServiceV3");
                context.stopService(new Intent(context, RiderServiceV3.class));
            } catch (Exception e) {
                logger.debug("stop RiderForegroundServiceV3 Exception");
            }
        }

    }

    public RiderService() {
        super("RiderService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.info("onCreate() called this:" + this);
        // The service enters the foreground as soon as it is created, with the default notice
        // title as its text, before any intent is handled.
        startForegroundWithSubtitle(StringResUtil.getAppString(this, R.string.rider_notice_title));
        // With redelivery on, BaseService returns START_REDELIVER_INTENT, so an intent still being
        // handled when the process dies is delivered again after restart.
        setRedelivery(true);
    }

    @Override
    public void onDestroy() {
        logger.info("onDestroy() called sCanStop:" + canStop + " this:" + this);
        RiderServiceNotificationTraceUtil.traceServiceDestroy();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        logger.info("onBind: this:" + this);
        return null;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent is skipped here, but BaseService still calls canStopSelf afterwards.
        if (intent == null) {
            logger.error("onHandleIntent() returned: null intent");
            return;
        }
        // For example, an intent with key value 205 and a subtitle extra reposts the notification
        // with that text. An intent with 206 and canstop=true makes the worker call stopSelf with
        // that intent's start id right after it, and after each later intent until another 206
        // clears the flag.
        final int what = intent.getIntExtra(INTENT_KEY, 0);
        switch (what) {
            case 205:
                logger.debug("onHandleIntent() called with: VALUE_INTENT_SUBTITLE sCanStop:" + canStop + " this:" + this);
                if (intent.hasExtra(INTENT_KEY_SUBTITLE)) {
                    startForegroundWithSubtitle(intent.getStringExtra(INTENT_KEY_SUBTITLE));
                }
                break;
            case 206:
                logger.debug("onHandleIntent() called with: VALUE_INTENT_CANSTOP sCanStop:" + canStop + " this:" + this);
                // canStop is static, so it outlives this instance and applies to the next
                // RiderService created in the process. A missing extra resets it to false.
                canStop = intent.getBooleanExtra("canstop", false);
                break;
        }
    }

    @Override
    protected boolean canStopSelf() {
        logger.debug("canStopSelf() returned: sCanStop:" + canStop);
        return canStop;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        logger.debug("onStartCommandp:" + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each call recreates the channel and notification, then calls startForeground with the same
     * id 104. A new subtitle therefore replaces the text of the shown notification rather than
     * adding a second one.
     */
    private void startForegroundWithSubtitle(String subtitle) {
        logger.debug("startForeground() called with: subtitle = [" + subtitle + "]");
        String CHANNEL_ID = "didi_delivery_service";
        CharSequence channelName = getApplicationContext().getResources().getString(R.string.rider_app_name);

        createNotificationChannel(channelName);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        Intent notificationIntent = new Intent(this, RiderMainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TOP makes a tap open RiderMainActivity and close activities above an existing
        // instance. FLAG_IMMUTABLE stops the intent from being filled in when it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.rider_ic_notification)
                .setTicker("Ticker")
                .setContentTitle(getString(R.string.rider_app_name))
                .setContentText(subtitle);

        Notification notification = notificationBuilder.build();
        RiderServiceNotificationTraceUtil.traceStartForeground(CHANNEL_ID, channelName.toString(), "riderService channel");
        startForeground(104, notification);
    }

    private void createNotificationChannel(CharSequence channelName) {
        // Channels exist only from API 26, and the builder ignores the channel id below that. The
        // id matches the one given to the builder and the one RiderServiceV3 uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "didi_delivery_service";
            NotificationChannel chan = new NotificationChannel(CHANNEL_ID,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If the manager is null, only a trace is recorded and no channel is created, but the
            // caller still posts the notification.
            if (mgr != null) {
                RiderServiceNotificationTraceUtil.traceNotificationChannelCreate(chan.getId());
                mgr.createNotificationChannel(chan);
            } else {
                RiderServiceNotificationTraceUtil.traceNotificationChannelCreate("nm is null");
            }
        }
    }
}
