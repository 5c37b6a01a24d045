package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.af;

public class b {
    static q a(
            af<q> future,
            Context context) {
        // When a() is false, a new q is built from the context on every call.
        if (future.a()) {
            return future.b();
        }
        return new q(context);
    }
}
