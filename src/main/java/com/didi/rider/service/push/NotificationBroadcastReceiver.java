/*
 * Takes the OutsideMessage extra from the tapped notification's intent and passes it to
 * PushManager.handleLink.
 */
package com.didi.rider.service.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the tap on a push notification that PushManager.showNotification posted and opens the
 * message's link.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra("OutsideMessage");
        // A missing extra, or one of another type, is dropped silently.
        if (message instanceof OutsideMessage) {
            PushManager.handleLink((OutsideMessage) message);
        }
    }
}
