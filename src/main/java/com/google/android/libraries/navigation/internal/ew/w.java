/*
 * Static helpers that turn a bitmap resource into a renderer style spec and wrap a spec in a
 * future.
 */
package com.google.android.libraries.navigation.internal.ew;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.google.android.apps.gmm.renderer.bs;
import com.google.android.libraries.navigation.internal.el.ar;
import com.google.android.libraries.navigation.internal.zz.bb;
import com.google.android.libraries.navigation.internal.zz.br;

import java.util.Objects;

public final class w {
    public static bb<ar> a(ar styleSpec) {
        br result = new br();
        Objects.requireNonNull(result);
        // The future is set to styleSpec itself once the spec runs the callback passed to its a
        // method.
        styleSpec.a(() -> result.a(styleSpec));
        return result;
    }

    public static ar a(Resources resources, int resId, com.google.android.libraries.navigation.internal.el.bg renderer, bs type, int animationMaxFrame) {
        // Decodes the bitmap on the calling thread at every call; nothing here caches it.
        ar styleSpec = renderer.a(com.google.android.libraries.navigation.internal.ev.d.a(com.google.android.libraries.navigation.internal.qh.a_2.a(BitmapFactory.decodeResource(resources, resId)), type, animationMaxFrame));
        return styleSpec;
    }
}
