/*
 * Holds no state: the constructor body is empty and keeps none of its arguments, and loading the
 * class constructs one w(0, 0, 0) without storing it.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import android.content.res.Resources;

import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.el.w;
import com.google.android.libraries.navigation.internal.em.q;

public final class StyleFactory {
    static {
        new w(0, 0, 0);
    }

    public StyleFactory(es rendererFactory, com.google.android.libraries.navigation.internal.fp.ar tileStoreFactory, cw config, Resources resources, Provider<q> loopCamera) {
    }
}
