/*
 * Broadcast entry point that keeps the broadcast open with goAsync while the logger handles the
 * intent, then closes it on the UI thread through finishAsync.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.ki.g;
import com.google.android.libraries.navigation.internal.executor.al;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.px.w;

public class NotificationLogReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        com.google.android.libraries.navigation.internal.aeh.a_2.a(this, context);
        ((com.google.android.libraries.navigation.internal.u.a_2) null).b();
        ((com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord) null).a(w.k.NOTIFICATION_LOGGING_SERVICE);
        // goAsync must be called inside onReceive. The returned result stays pending until finish
        // is called, so logging can continue after onReceive returns.
        final PendingResult pendingResult = goAsync();
        ((g) null).a(intent, new Runnable() {
            @Override
            public final void run() {
                // Finishes the broadcast on the UI thread once logging is done.
                ((al) null).a(() -> finishAsync(pendingResult), LegacyThreadKind.UI_THREAD);
            }
        });
    }

    /**
     * pendingResult.finish is the last step and must run exactly once; the PendingResult must not
     * be used after it.
     */
    final void finishAsync(PendingResult pendingResult) {
        ((com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord) null).b(w.k.NOTIFICATION_LOGGING_SERVICE);
        ((com.google.android.libraries.navigation.internal.u.a_2) null).d();
        ((com.google.android.libraries.navigation.internal.oj.b) null).a();
        pendingResult.finish();
    }
}
