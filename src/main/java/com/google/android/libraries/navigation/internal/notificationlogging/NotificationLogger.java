/*
 * Handles one logging intent end to end: a runs recordInteraction, logNotificationEvent and
 * sendPendingIntent in that order, reading every field through NotificationIntents.
 * logNotificationEvent forwards the decoded values to the handler, records clicks in the backoff
 * store and may cancel the notification. sendPendingIntent then fires the wrapped target intent.
 * The activity and the receiver rely on the callback to finish themselves.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.libraries.navigation.internal.ki.g;
import com.google.android.libraries.navigation.internal.ob.o;
import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.pn.w;
import com.google.android.libraries.navigation.internal.zr.u;

public class NotificationLogger implements g {
    private static final com.google.android.libraries.navigation.internal.za.d logger = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/kh/b");
    private final Context context;
    private final com.google.android.libraries.navigation.internal.jr.a_2 pendingIntentFactory;
    private final com.google.android.libraries.navigation.internal.ki.f handler;
    private final com.google.android.libraries.navigation.internal.kc.d backoffStore;

    static {
        NotificationLogger.class.getSimpleName();
    }

    /**
     * The application is kept as the context, so dismissing and broadcasting do not depend on any
     * activity's lifetime.
     */
    public NotificationLogger(Application application, com.google.android.libraries.navigation.internal.jr.a_2 pendingIntentFactory, com.google.android.libraries.navigation.internal.ki.f handler, com.google.android.libraries.navigation.internal.kc.d backoffStore) {
        this.context = application;
        this.pendingIntentFactory = pendingIntentFactory;
        this.handler = handler;
        this.backoffStore = backoffStore;
    }

    @Override
    public void a(Intent intent, Runnable callback) {
        // An exception from any of the three steps is logged and skips the rest. The finally block
        // runs the callback on every path, including the early return for non-logging intents and
        // a null intent failing at toString.
        try {
            intent.toString();
            if (!NotificationIntents.isLoggingIntent(intent)) {
                return;
            }
            recordInteraction(intent);
            logNotificationEvent(intent);
            sendPendingIntent(intent);
        } catch (Exception e) {
            o.a(logger, "Could not log notification intent: %s", e);
        } finally {
            callback.run();
        }
    }

    private static void recordInteraction(Intent intent) {
        com.google.android.libraries.navigation.internal.ki.h intentMetadata = NotificationIntents.getIntentMetadata(intent);
        u tileKey = intentMetadata == null ? null : intentMetadata.a().f;
        // Tap and swipe interactions need no further handling here.
        if (u.TAP.equals(tileKey)) {
        } else if (u.SWIPE.equals(tileKey)) {
        }
    }

    private final void logNotificationEvent(Intent intent) {
        com.google.android.libraries.navigation.internal.ki.h intentMetadata = NotificationIntents.getIntentMetadata(intent);
        if (intentMetadata == null) {
            // Missing metadata is logged and replaced with an UNKNOWN_ORIGIN value so the handler
            // still receives a non-null argument.
            o.a(logger, "intentMetadata should always be populated");
            intentMetadata = com.google.android.libraries.navigation.internal.ki.h.a(com.google.android.libraries.navigation.internal.jr.b.UNKNOWN_ORIGIN, false);
        }
        // 0 is the default for a missing id, which the handler treats as no counter update.
        int loggingId = NotificationIntents.getLoggingId(intent, 0);
        String loggingNotificationTag = NotificationIntents.getLoggingNotificationTag(intent);
        w loggedImpression = NotificationIntents.getLoggedImpression(intent);
        ae loggingEvent = NotificationIntents.getLoggingEvent(intent);
        com.google.android.libraries.navigation.internal.ki.c backoff = NotificationIntents.getBackoff(intent);
        this.handler.a(intentMetadata, loggingId, loggingNotificationTag, loggedImpression, loggingEvent, backoff, com.google.android.libraries.navigation.internal.ki.e.a);
        com.google.android.libraries.navigation.internal.jr.b origin = intentMetadata.a();
        // Only the three click origins are recorded in the backoff store, and only after the
        // handler has run; any other origin is not.
        if (origin == com.google.android.libraries.navigation.internal.jr.b.NOTIFICATION_CONTENT_CLICK || origin == com.google.android.libraries.navigation.internal.jr.b.NOTIFICATION_ACTION_CLICK || origin == com.google.android.libraries.navigation.internal.jr.b.NOTIFICATION_REMOTE_VIEWS_CLICK) {
            this.backoffStore.a(loggingId, loggingNotificationTag);
        }
        int loggingNotificationId = NotificationIntents.getLoggingNotificationId(intent, 0);
        // The notification id is a separate extra from the logging id; dismissal needs a non-zero
        // id and an explicit true dismiss flag.
        if (loggingNotificationId != 0 && NotificationIntents.shouldDismissNotification(intent, false)) {
            dismissNotification(loggingNotificationId);
        }
    }

    private void sendPendingIntent(Intent intent) {
        // A null pending intent sends nothing, and a target that was already cancelled is ignored.
        PendingIntent pendingIntent = this.pendingIntentFactory.a(NotificationIntents.getNotificationIntent(intent, this.context));
        if (pendingIntent == null) {
            return;
        }
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
        }
    }

    private final void dismissNotification(int notificationId) {
        // cancel with only an id removes a notification posted without a tag; CLOSE_SYSTEM_DIALOGS
        // then collapses the notification shade.
        NotificationManagerCompat.from(this.context).cancel(notificationId);
        this.context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }
}
