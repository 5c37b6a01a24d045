package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.android.libraries.navigation.internal.yv.af;

public class b {
    static FlagAppContext a(
            af<FlagAppContext> future,
            Context context) {
        // When a() is false, a new FlagAppContext is built from the context on every call.
        if (future.a()) {
            return future.b();
        }
        return new FlagAppContext(context);
    }
}
