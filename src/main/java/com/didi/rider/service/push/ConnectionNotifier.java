/*
 * Turns long-connection event codes into a short status text and hands it, with a fixed title, to
 * postNotification. It is registered as a BusinessAgent and receives onConnection callbacks
 * carrying the event code. The static notifyConnectionState reports the connected state only when
 * PushManager says the client is connected, and cancelNotification clears notification id 100.
 */
package com.didi.rider.service.push;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.didi.foundation.sdk.liveconnection.BusinessAgent;
import com.didichuxing.swarm.launcher.util.ServiceLocator;

public class ConnectionNotifier implements BusinessAgent {

    /**
     * Resolved once when the agent is constructed, from the Application looked up through
     * ServiceLocator; the static methods fetch their own manager instead.
     */
    private NotificationManager notificationManager
                = (NotificationManager) ServiceLocator.getService(Application.class).getSystemService(Context.NOTIFICATION_SERVICE);

    public static void notifyConnectionState() {
        if (!PushManager.getInstance().isConnected()) {
            return;
        }
        NotificationManager notificationManager
            = (NotificationManager) ServiceLocator.getService(Application.class).getSystemService(Context.NOTIFICATION_SERVICE);
        // Code 0 is passed explicitly and maps to the connected text; the early return above
        // guarantees the connection is live.
        postNotification(notificationManager,
                            "长连接连接通知", describeConnectionState(0));
    }

    public static void cancelNotification() {
        NotificationManager notificationManager
            = (NotificationManager) ServiceLocator.getService(Application.class).getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(100);
    }

    private static void postNotification(NotificationManager notificationManager, String title, String content) {
        // 不展示连接状态通知
    }

    /**
     * Maps an event code to a status text: 0 and -16 give the connected message, 2 the paused one,
     * and -17 the kicked-offline-retrying one. Any other code, e.g. 5, gives the
     * disconnected-retrying one.
     */
    private static String describeConnectionState(int returnCode) {
        String notificationMsg;
        switch (returnCode) {
            case 0:
            case -16:
                notificationMsg = "连接成功";
                break;
            case 2:
                notificationMsg = "连接暂时暂停";
                break;
            case -17:
                notificationMsg = "被踢下线,重试中..";
                break;
            default:
                notificationMsg = "长连接断开,重试中...";
        }
        return notificationMsg;
    }

    @Override
    public void onConnection(int eventCode, int subEventCode) {
        // Only eventCode selects the text; subEventCode is ignored.
        postNotification(notificationManager, "长连接连接通知", describeConnectionState(eventCode));
    }
}
