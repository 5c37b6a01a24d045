/*
 * Passes trace messages to a global tracer only when the enabled flag is set and a tracer exists;
 * otherwise they are dropped.
 */
package com.didi.app.nova.skeleton.tools;

import com.didi.app.nova.skeleton.Skeleton;

public final class TraceUtils {
    public static boolean enabled;
    public static Skeleton.Tracer tracer;

    public static void trace(String tag, String message) {
        if (enabled && tracer != null) {
            tracer.trace(tag, message);
        }
    }
}
