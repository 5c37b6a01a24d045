/*
 * Trampoline activity that hands a notification-logging intent either to the logger or to
 * NotificationLogReceiver, depending on config.C().i, and finishes as soon as it is paused.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.ki.g;

public class NotificationLogActivity extends com.google.android.libraries.navigation.internal.dl.b {
    private static final com.google.android.libraries.navigation.internal.za.d TAG = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/kh/h");
    /**
     * Neither field is assigned in this class, so both must be set before onCreate reads them.
     */
    public g logger;
    public com.google.android.libraries.navigation.internal.mr.g config;

    @Override
    protected void onCreate(Bundle bundle) {
        com.google.android.libraries.navigation.internal.aeh.a_2.a(this);
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent == null) {
            setIntent(null);
            finish();
            return;
        }
        // In the logger branch the activity finishes from the callback; in the broadcast branch
        // nothing here finishes it, so onPause does.
        if (this.config.C().i) {
            this.logger.a(intent, new Runnable() {
                @Override
                public final void run() {
                    finish();
                }
            });
        } else {
            Intent intent2 = new Intent(intent);
            // Explicit target so only NotificationLogReceiver receives the copy.
            intent2.setClass(this, NotificationLogReceiver.class);
            sendBroadcast(intent2);
        }
        setIntent(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    public static final class DefaultActivity extends NotificationLogActivity {
    }
}
