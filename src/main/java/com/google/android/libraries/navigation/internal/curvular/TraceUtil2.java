/*
 * Writes Android trace sections only when the platform has android.os.Trace and
 * DebugFlags.tracingEnabled is set, and shortens class names used as trace labels.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.os.Build;
import android.os.Trace;

import com.google.android.libraries.navigation.internal.util.TextLimits;

final class TraceUtil2 {

    static boolean isTracingEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && DebugFlags.tracingEnabled;
    }

    static void beginSection(String str) {
        if (isTracingEnabled()) {
            Trace.beginSection(TextLimits.truncate(str, 127));
        }
    }

    /**
     * Checks the same flag as beginSection, so flipping tracingEnabled between a begin and its end
     * leaves the sections unbalanced.
     */
    static void endSection() {
        if (isTracingEnabled()) {
            Trace.endSection();
        }
    }

    static String traceName(Object obj) {
        String name = obj.getClass().getName();
        // The prefix is 23 characters long, so "com.google.android.apps.x.Foo" becomes ".x.Foo",
        // keeping the leading dot.
        if (!isTracingEnabled() || !name.startsWith("com.google.android.apps")) {
            return name;
        }
        // Drops the "com.google.android.apps" prefix while tracing.
        return name.substring(23);
    }
}
