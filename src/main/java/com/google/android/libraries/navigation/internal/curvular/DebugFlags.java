/*
 * Global mutable switches; TraceUtil2 reads tracingEnabled before writing any trace section.
 */
package com.google.android.libraries.navigation.internal.curvular;

public final class DebugFlags {

    public static boolean debugEnabled = false;

    public static boolean defaultEnabled = true;
    public static boolean tracingEnabled = false;
}
