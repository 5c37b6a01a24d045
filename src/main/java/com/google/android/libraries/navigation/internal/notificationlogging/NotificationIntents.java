/*
 * Reads the logging payload that a notification tap or action carries in its intent. Every
 * accessor first applies isLoggingIntent and returns null or the caller's default for anything
 * else, so callers can probe any intent without checking it themselves. Nested values sit in the
 * extras_bundle bundle. Serializable values are top-level extras checked with instanceof, so a
 * wrong type yields null instead of a ClassCastException.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.pn.w;
import com.google.common.base.Strings;

import java.io.Serializable;

public final class NotificationIntents {
    public static boolean isLoggingIntent(Intent intent) {
        // Matches only VIEW intents whose data URI uses the notification.log scheme; a null data
        // URI fails the check before its scheme is read.
        return "android.intent.action.VIEW".equals(intent.getAction()) && intent.getData() != null && "notification.log".equals(intent.getData().getScheme());
    }

    /**
     * Unwraps the target stored under notification_intent and returns g().a().b() of it, or null
     * if either bundle level is missing.
     */
    public static com.google.android.libraries.navigation.internal.jr.d getNotificationIntent(Intent intent, Context context) {
        if (!isLoggingIntent(intent)) {
            return null;
        }
        Bundle parcelableExtra = intent.getParcelableExtra("extras_bundle");
        if (parcelableExtra == null) {
            return null;
        }
        com.google.android.libraries.navigation.internal.jr.d notificationIntent = parcelableExtra.getParcelable("notification_intent");
        if (notificationIntent == null) {
            return null;
        }
        // Copies any remote-input results from the incoming intent onto the wrapped target intent,
        // declaring one RemoteInput per result key so each reply value is carried over.
        Bundle resultsFromIntent = RemoteInput.getResultsFromIntent(intent);
        if (resultsFromIntent != null) {
            for (String key : resultsFromIntent.keySet()) {
                RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder(key).build()}, notificationIntent.c(), resultsFromIntent);
            }
        }
        // Gives the wrapped intent's extras the app class loader so app-defined parcelables in
        // them can be unmarshalled.
        notificationIntent.c().setExtrasClassLoader(context.getClassLoader());
        return notificationIntent.g().a().b();
    }

    public static com.google.android.libraries.navigation.internal.ki.h getIntentMetadata(Intent intent) {
        if (!isLoggingIntent(intent)) {
            return null;
        }
        Bundle parcelableExtra = intent.getParcelableExtra("extras_bundle");
        if (parcelableExtra == null) {
            return null;
        }
        return parcelableExtra.getParcelable("intent_metadata");
    }

    public static ae getLoggingEvent(Intent intent) {
        if (!isLoggingIntent(intent)) {
            return null;
        }
        if (!intent.hasExtra("logging")) {
            return null;
        }
        Serializable serializableExtra = intent.getSerializableExtra("logging");
        if (serializableExtra instanceof ae) {
            return (ae) serializableExtra;
        }
        return null;
    }

    public static w getLoggedImpression(Intent intent) {
        if (!isLoggingIntent(intent)) {
            return null;
        }
        if (!intent.hasExtra("logged_impression")) {
            return null;
        }
        Serializable serializableExtra = intent.getSerializableExtra("logged_impression");
        if (!(serializableExtra instanceof w)) {
            return null;
        }
        return (w) serializableExtra;
    }

    public static com.google.android.libraries.navigation.internal.ki.c getBackoff(Intent intent) {
        if (!isLoggingIntent(intent)) {
            return null;
        }
        if (!intent.hasExtra("backoff")) {
            return null;
        }
        Serializable serializableExtra = intent.getSerializableExtra("backoff");
        if (serializableExtra instanceof com.google.android.libraries.navigation.internal.ki.c) {
            return (com.google.android.libraries.navigation.internal.ki.c) serializableExtra;
        }
        return null;
    }

    public static ChimeThreadAccount getChimeIdentity(Intent intent) {
        if (!isLoggingIntent(intent)) {
            return null;
        }
        // Requires both extras to be present; a present but null value becomes an empty string, so
        // the returned fields are never null.
        if (!intent.hasExtra("chime_thread_id") || !intent.hasExtra("chime_account")) {
            return null;
        }
        return new ChimeThreadAccount(Strings.nullToEmpty(intent.getStringExtra("chime_thread_id")), Strings.nullToEmpty(intent.getStringExtra("chime_account")));
    }

    /**
     * Returns defaultValue both for non-logging intents and for a missing logging_id extra.
     */
    public static int getLoggingId(Intent intent, int defaultValue) {
        if (!isLoggingIntent(intent)) {
            return defaultValue;
        }
        return intent.getIntExtra("logging_id", defaultValue);
    }

    public static int getLoggingNotificationId(Intent intent, int defaultValue) {
        if (!isLoggingIntent(intent)) {
            return defaultValue;
        }
        return intent.getIntExtra("logging_notification_id", defaultValue);
    }

    public static String getLoggingNotificationTag(Intent intent) {
        if (!isLoggingIntent(intent)) {
            return null;
        }
        return intent.getStringExtra("logging_notification_tag");
    }

    /**
     * NotificationLogger passes false as the default, so a notification is only dismissed when the
     * extra is explicitly true.
     */
    public static boolean shouldDismissNotification(Intent intent, boolean defaultValue) {
        if (!isLoggingIntent(intent)) {
            return defaultValue;
        }
        return intent.getBooleanExtra("logging_dismiss_notification", defaultValue);
    }
}
