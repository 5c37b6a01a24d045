// Stand-in for the navigation library's trace sections, over android.os.Trace.
package com.google.android.libraries.navigation.internal.trace;

public final class Trace {
    private Trace() {
    }

    public static void beginSection(String name) {
        android.os.Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    public static void endSection(String name) {
        android.os.Trace.endSection();
    }
}
