/*
 * Dagger factory whose get returns a new b on each call.
 */
package com.google.android.libraries.navigation.internal.wd;

import dagger.internal.Factory;

public final class a_2 implements Factory {
    public final Object get() {
        return new b();
    }
}
