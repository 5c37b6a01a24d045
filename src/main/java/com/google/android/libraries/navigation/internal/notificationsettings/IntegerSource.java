/*
 * Holds a navigation state handed in by its factory and exposes integer values through getValues,
 * which returns the shared kp.a instance cast to ex.
 */
package com.google.android.libraries.navigation.internal.notificationsettings;

import com.google.android.libraries.navigation.internal.mr.g;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.yx.kp;

public final class IntegerSource {
    private final g source;

    public IntegerSource(g source) {
        this.source = source;
    }

    public final ex<Integer> getValues() {
        return (ex) kp.a;
    }
}
