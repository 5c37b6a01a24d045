// Stand-in for the navigation library's error reporter: logs the reported failure's tag.
package com.google.android.libraries.navigation.internal.diagnostics;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag) {
        Log.w("ErrorReporter", "failure in " + tag);
    }
}
