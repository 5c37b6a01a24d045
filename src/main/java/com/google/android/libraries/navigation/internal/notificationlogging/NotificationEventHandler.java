/*
 * Turns one decoded notification interaction into logging side effects. The entry point a fills in
 * a missing impression from the ledger keyed by tag and logging id, reports the action type to
 * settings, and may store n back under the same key. It then bumps a per-origin counter in the
 * registry and notifies the event sink for backoff. The origin enum's ordinal drives both the
 * counter choice and the backoff branch, so both switches depend on that enum's declaration order.
 */
package com.google.android.libraries.navigation.internal.notificationlogging;

import com.google.android.libraries.navigation.internal.ms.l;
import com.google.android.libraries.navigation.internal.pj.m;
import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.pn.ah;
import com.google.android.libraries.navigation.internal.pn.w;
import com.google.android.libraries.navigation.internal.metrics.IntValueCountMetric;
import com.google.android.libraries.navigation.internal.px.ac;
import com.google.android.libraries.navigation.internal.zr.u;

public class NotificationEventHandler implements com.google.android.libraries.navigation.internal.ki.f {
    private static final com.google.android.libraries.navigation.internal.za.d logTag = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/kh/f");
    private final m settings;
    private final com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord registry;
    private final com.google.android.libraries.navigation.internal.jw.a_2 eventSink;
    /**
     * Keyed by the (tag, loggingId) pair; read when an intent carries no impression and written
     * when metadata.b() is true.
     */
    private final com.google.android.libraries.navigation.internal.ko.c backoffLedger;

    public NotificationEventHandler(m settings, com.google.android.libraries.navigation.internal.pj.h eventLogger, com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord registry, com.google.android.libraries.navigation.internal.jw.a_2 eventSink, com.google.android.libraries.navigation.internal.ko.c backoffLedger, l metricLogger, com.google.android.libraries.navigation.internal.jq.a_2 features) {
        this.settings = settings;
        this.registry = registry;
        this.eventSink = eventSink;
        this.backoffLedger = backoffLedger;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.ki.h metadata, int loggingId, String tag, w impression, ae loggingData, com.google.android.libraries.navigation.internal.ki.c backoff, int n) {
        w resolvedImpression;
        // An impression carried by the intent wins; otherwise the ledger is consulted, and a
        // missing entry leaves resolvedImpression null.
        if (impression == null) {
            com.google.android.libraries.navigation.internal.ko.b entry = this.backoffLedger.a(com.google.android.libraries.navigation.internal.ko.d.a(tag, loggingId));
            resolvedImpression = entry != null ? entry.b() : null;
        } else {
            resolvedImpression = impression;
        }
        com.google.android.libraries.navigation.internal.jr.b origin = metadata.a();
        u actionType = origin.f;
        // Nothing reaches settings unless both logging data and an action type exist. The
        // placeholder impression pj.e.a is used when no impression was found, or when
        // loggingData.d_3 is set even though an impression exists.
        if (loggingData != null && actionType != null) {
            if (resolvedImpression == null || loggingData.d_3 != null) {
                this.settings.a(com.google.android.libraries.navigation.internal.pj.e.a, new ah(actionType), loggingData);
            } else {
                this.settings.a(resolvedImpression, new ah(actionType), loggingData);
            }
        }
        // The ledger write comes after the lookup above, so the value n stored here only affects
        // later interactions with the same tag and id.
        if (metadata.b()) {
            this.backoffLedger.a(com.google.android.libraries.navigation.internal.ko.d.a(tag, loggingId), n);
        }
        // NotificationLogger passes 0 for a missing logging id, so such events skip the counters.
        if (loggingId != 0) {
            dispatchAction(origin, loggingId);
        }
        if (backoff != null && actionType != null) {
            updateBackoff(backoff, origin);
        }
    }

    /**
     * Maps origin ordinal 1, 2, 3 and 4 to the ac.a, ac.d, ac.b and ac.c counters; any other
     * ordinal, including 0, records nothing.
     */
    private final void dispatchAction(com.google.android.libraries.navigation.internal.jr.b notificationOrigin, int notificationId) {
        int n = notificationOrigin.ordinal();
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    logSwipe(notificationId);
                    return;
                }
                if (n == 4) {
                    logDismiss(notificationId);
                    return;
                }
            } else {
                logCancel(notificationId);
            }
            return;
        }
        logContentClick(notificationId);
    }

    private void logContentClick(int notificationId) {
        updateRegistry(ac.a, notificationId);
    }

    private void logDismiss(int notificationId) {
        updateRegistry(ac.c, notificationId);
    }

    private void logSwipe(int notificationId) {
        updateRegistry(ac.b, notificationId);
    }

    private void logCancel(int notificationId) {
        updateRegistry(ac.d, notificationId);
    }

    /**
     * Ordinal 1 calls b on the sink entry and ordinal 2 calls a, both with backoff.b().c(); other
     * origins leave the sink untouched.
     */
    private final void updateBackoff(com.google.android.libraries.navigation.internal.ki.c backoff, com.google.android.libraries.navigation.internal.jr.b notificationOrigin) {
        int ordinal = notificationOrigin.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                this.eventSink.a(backoff.a()).a((com.google.android.apps.gmm.map.api.model.h) backoff.b().c());
            }
            return;
        }
        this.eventSink.a(backoff.a()).b((com.google.android.apps.gmm.map.api.model.h) backoff.b().c());
    }

    /**
     * The cast requires each ac key to be registered as an IntValueCountMetric, otherwise it
     * throws ClassCastException; the notification id is recorded as the metric value.
     */
    private final void updateRegistry(com.google.android.libraries.navigation.internal.px.w.f key, int notificationId) {
        IntValueCountMetric metric = (IntValueCountMetric) this.registry.a(key);
        metric.a(notificationId);
    }
}
