/*
 * Holds static, process-wide settings: an optional reference watcher, a config and a tracer. watch
 * passes an object on only when a watcher is set and watching or debug is on. setTracer sets both
 * TraceUtils fields, so passing null turns tracing off.
 */
package com.didi.app.nova.skeleton;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.tools.TraceUtils;

public class Skeleton {

    private static boolean watchingEnabled;
    private static boolean debugEnabled;
    private static boolean tracingEnabled;

    private static SkeletonConfig config;

    @Nullable
    private static ReferenceWatcher referenceWatcher;

    public static void setReferenceWatcher(@Nullable ReferenceWatcher watcher) {
        referenceWatcher = watcher;
    }

    /**
     * Null objects are ignored; with no watcher, or with both flags off, the call does nothing.
     */
    public static void watch(@Nullable Object obj) {
        if (obj == null) {
            return;
        }
        if (referenceWatcher != null && (watchingEnabled || debugEnabled)) {
            referenceWatcher.watch(obj);
        }
    }

    public static void enableWatching() {
        watchingEnabled = true;
    }

    public static void setConfig(SkeletonConfig skeletonConfig) {
        config = skeletonConfig;
    }

    /**
     * enabled is derived from the argument, so setTracer(null) disables tracing and clears the
     * tracer together.
     */
    public static void setTracer(Tracer tracer) {
        TraceUtils.enabled = tracer != null;
        TraceUtils.tracer = tracer;
    }

    public interface ReferenceWatcher {

        void watch(Object object);

        void logBreadcrumb(String category, String message, String data);
    }

    public interface Tracer {
        void trace(String tag, String message);
    }
}
