/*
 * Handles a broadcast by handing its intent to the logger together with a completion callback, and
 * keeps the broadcast open with goAsync until that callback runs. The callback queues finishAsync
 * on the UI thread through the task runner, which makes the matching end calls on the same fields
 * and then finishes the pending result.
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
    public com.google.android.libraries.navigation.internal.u.a_2 tracker;
    public com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRecorder;
    public g logger;
    public al taskRunner;
    public com.google.android.libraries.navigation.internal.oj.b doneListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        com.google.android.libraries.navigation.internal.aeh.a_2.a(this, context);
        this.tracker.b();
        this.metricsRecorder.a(w.k.NOTIFICATION_LOGGING_SERVICE);
        // goAsync must be called here, inside onReceive, so the broadcast stays open after this
        // method returns while logging runs.
        final PendingResult pendingResult = goAsync();
        this.logger.a(intent, new Runnable() {
            @Override
            public final void run() {
                // Finishes the broadcast on the UI thread once logging is done.
                taskRunner.a(() -> finishAsync(pendingResult), LegacyThreadKind.UI_THREAD);
            }
        });
    }

    final void finishAsync(PendingResult pendingResult) {
        // Uses the same key as the call in onReceive, so the start and end calls pair up.
        this.metricsRecorder.b(w.k.NOTIFICATION_LOGGING_SERVICE);
        this.tracker.d();
        this.doneListener.a();
        // Finishing comes last so the bookkeeping above runs while the broadcast is still held
        // open.
        pendingResult.finish();
    }
}
