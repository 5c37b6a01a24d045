// Stand-in for the navigation library's trace sections (tracing.Tracing), over android.os.Trace.
package com.google.android.libraries.navigation.internal.tracing;

import android.os.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static void begin(String name) {
        Trace.beginSection(name);
    }

    // Ends the section that begin opened last on this thread.
    public static void end(String name) {
        Trace.endSection();
    }
}
