/*
 * Owns the app's push channels: a LiveDPushService long connection and, when the device has a push
 * id, an FCM service whose messages become system notifications. The singleton comes from
 * SingletonHolder, and getInstance runs init on every call. Setup therefore happens lazily on
 * first use after a user has logged in, and a logged-out or failed attempt is retried on the next
 * call. Connection listeners, outgoing messages and status checks are forwarded to the dpush
 * client and silently dropped while it is null. disconnect clears the initialized flag, so the
 * next getInstance builds a fresh client.
 */
package com.didi.rider.service.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.liveconnection.BusinessAgent;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.foundation.sdk.service.DeviceService;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.rpc.PushRpcService;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.service.push.dpush.LiveDPushService;
import com.didi.rider.service.push.dpush.PassengerOrderStatusPushListener;
import com.didi.rider.service.push.fcm.FCMPushBizService;
import com.didi.rider.util.SchemeUtil;
import com.didi.rider.util.SingletonHolder;
import com.didi.rider.util.TraceUtil;
import com.didi.rider.util.ui.StringResUtil;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.push.LogEventHandler;
import com.didi.sdk.push.PushLog;

public final class PushManager implements SingletonHolder.Destroy {
    private final Logger logger = LoggerFactory.getLogger(PushManager.class);

    private LiveDPushService dpushClient = null;
    private FCMPushBizService fcmService = null;
    private boolean initialized = false;

    private PushManager() {
    }

    /**
     * 单例方法
     */
    public static PushManager getInstance() {
        PushManager manager = SingletonHolder.getInstance(PushManager.class);
        // Runs on every lookup; after the first success it returns at the unsynchronized check.
        manager.init();

        // 关闭push的日志
        LogEventHandler.setLogEnable(false);
        PushLog.setLevel(Log.WARN);

        return manager;
    }

    /**
     * Asks the rider backend over RPC to notify the push server, and restarts the dpush client
     * only on success; a failure is logged and nothing else happens. PushReconnector calls this
     * when the connection is kicked.
     */
    public static void notifyRiderPushServer() {
        getInstance().logger.info("notifyRiderPushServer");
        RiderRpcManager.createService(PushRpcService.class)
                .notifyPushServer(new RiderRpcCallback<Object>() {
                    @Override
                    public void onRpcSuccess(Object data, RiderRpcResponse<Object> response) {
                        getInstance().logger.info("notifyRiderPushServer onSuccess");
                        getInstance().reconnect();
                    }

                    @Override
                    public void onRpcFailure(SFRpcException exception) {
                        getInstance().logger.info("notifyRiderPushServer onFailure:" + exception.toString());
                    }
                });
    }

    /**
     * 初始化长链接
     * 1.跟当前司机是否登录有关
     * 2.跟司机是否完成绑定推送id有关
     */
    public void init() {
        // Double-checked: the outer test skips the lock on the common path, and the inner test
        // stops a thread that waited on the lock from creating a second client.
        if (initialized) {
            return;
        }

        synchronized (PushManager.class) {
            if (initialized) {
                return;
            }

            try {
                String userId = LoginService.getInstance().getUserId();
                // With no logged-in user nothing is created and the flag stays false, so a
                // getInstance call after login tries again.
                if (TextUtils.isEmpty(userId)) {
                    initialized = false;
                    return;
                }

                // 注册长链接
                createDpushClient();

                // 注册FCM
                String pushId = DeviceService.getInstance().getPushId();
                // FCM is started only when a push id is already bound to the device; otherwise
                // only the long connection is set up.
                if (!TextUtils.isEmpty(pushId)) {
                    startFcmPush();
                }

                // Reached only if every step above succeeded; an exception is logged and leaves
                // the flag false.
                initialized = true;
            } catch (Exception ex) {
                logger.info("init exception", ex);
            }
        }
    }

    public void disconnect() {
        if (dpushClient != null) {
            dpushClient.stop();
            // Resetting the flag while keeping the stopped client means the next init replaces
            // dpushClient with a new instance rather than restarting this one.
            initialized = false;
        }
    }

    public void reconnect() {
        if (dpushClient != null) {
            // Takes the same class lock as init, so a restart can't interleave with client
            // creation.
            synchronized (PushManager.class) {
                dpushClient.start();
            }
        }
    }

    public void addConnectionListener(BusinessAgent listener) {
        if (listener == null) {
            return;
        }

        // Listeners added before the client exists are dropped, not queued, so callers must
        // register after init has succeeded.
        if (dpushClient != null) {
            dpushClient.addConnectionListener(listener);
        }
    }

    public void removeConnectionListener(BusinessAgent listener) {
        if (listener == null) {
            return;
        }

        if (dpushClient != null) {
            dpushClient.removeConnectionListener(listener);
        }
    }

    /**
     * Order-status pushes reach the listener once the client exists, like connection listeners.
     */
    public void addPushListener(PassengerOrderStatusPushListener listener) {
        if (dpushClient != null) {
            dpushClient.addPushListener(listener);
        }
    }

    public boolean isConnected() {
        return dpushClient != null && dpushClient.isConnected();
    }

    public void sendMessage(int bussinessType, byte[] header, byte[] data) {
        if (dpushClient != null) {
            dpushClient.sendMessage(bussinessType, header, data);
        }
    }

    /**
     * Unlike the three-argument overload, this sends an acknowledgement through sendAckMessage,
     * keyed by service id. SocketPushListener routes its string messages here.
     */
    public void sendMessage(int serviceId, byte[] message) {
        if (dpushClient != null) {
            dpushClient.sendAckMessage(serviceId, message);
        }
    }

    @Override
    public void destroy() {
        // Unregisters FCM and releases the long connection; the initialized flag is left
        // unchanged.
        if (fcmService != null) {
            fcmService.unregister();
        }

        if (dpushClient != null) {
            dpushClient.release();
        }
    }

    private void createDpushClient() {
        dpushClient = new LiveDPushService();
    }

    /**
     * FCM
     */
    private void startFcmPush() {
        fcmService = new FCMPushBizService();
        // showNotification is registered before refreshPush, so messages delivered during the
        // refresh are already handled.
        fcmService.addListener(PushManager::showNotification);
        fcmService.refreshPush();
    }

    /**
     * Opens the message's deep link, then reports the click. A null message, an empty link or an
     * unparsable link returns before anything is reported.
     */
    public static void handleLink(OutsideMessage outsideMessage) {
        if (outsideMessage == null) {
            return;
        }

        if (TextUtils.isEmpty(outsideMessage.mAndroidPushLink)) {
            return;
        }

        Uri uri;
        try {
            uri = Uri.parse(outsideMessage.mAndroidPushLink);
        } catch (Exception e) {
            return;
        }

        // If the main activity is alive, the URI is handled in-process; otherwise the main
        // activity is launched with the URI as its data. FLAG_ACTIVITY_NEW_TASK is needed because
        // the start comes from the Application context, not from an activity.
        if (ActivityManager.getInstance().hasActivity(RiderMainActivity.class)) {
            SchemeUtil.processUri(uri);
        } else {
            Application application = FoundationApplicationListener.getApplication();
            Intent intent = new Intent(application, RiderMainActivity.class);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }

        OutsideMessage.OutContent outContent = outsideMessage.parseOutContent();
        if (outContent == null) {
            return;
        }

        // Only needReport equal to 1 is tracked; the message type is sent as text, e.g. 7 becomes
        // "7".
        if (1 == outContent.mNeedReport) {
            TraceUtil.trackPushNotificationClicked(UserRepo.getInstance().getUserId(), outContent.mMsgType + "");
        }
    }

    /**
     * Posts a system notification for an FCM message; tapping it sends the message to
     * NotificationBroadcastReceiver as a Serializable extra named OutsideMessage. Messages with
     * empty content are dropped.
     */
    public static void showNotification(OutsideMessage outsideMessage) {
        if (outsideMessage == null) {
            return;
        }

        if (TextUtils.isEmpty(outsideMessage.mContent)) {
            return;
        }

        Intent intent = new Intent(FoundationApplicationListener.getApplication(), NotificationBroadcastReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OutsideMessage", outsideMessage);
        intent.putExtras(bundle);

        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent.
        // The newest message replaces the extras of the previous one. Android 12 and above require
        // the mutability flag.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                FoundationApplicationListener.getApplication(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager =
                (NotificationManager) FoundationApplicationListener.getApplication()
                        .getSystemService(Context.NOTIFICATION_SERVICE);

        Context context = FoundationApplicationListener.getApplication();
        if (notificationManager == null || context == null) {
            return;
        }

        // From Android O every notification needs a channel; this one is created once with high
        // importance and reused on later calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel("RIDER_PUSH_CHANNEL_ID") == null) {
            NotificationChannel notificationChannel = new NotificationChannel("RIDER_PUSH_CHANNEL_ID", "Channel Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(StringResUtil.getAppString(context, R.string.rider_notification_description));
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The high priority set on the builder covers versions before O, where channel importance
        // does not apply.
        Notification notification = new NotificationCompat.Builder(
                FoundationApplicationListener.getApplication(), "RIDER_PUSH_CHANNEL_ID")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(TextUtils.isEmpty(outsideMessage.mTitle) ? context.getString(R.string.rider_app_name) : outsideMessage.mTitle)
                .setContentText(outsideMessage.mContent)
                .setSmallIcon(R.drawable.rider_ic_notification)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .build();

        // Id 101 is fixed, so each new message replaces the previous notification instead of
        // stacking. It is separate from the id 100 that ConnectionNotifier cancels.
        notificationManager.notify(101, notification);
    }
}
