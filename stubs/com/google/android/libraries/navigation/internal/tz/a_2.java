// Stand-in for the navigation library's tz.a_2 (an overlay entry: the overlay's image, place and anchor as added), which is not in this tree.
package com.google.android.libraries.navigation.internal.tz;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.api.model.s;

public final class a_2 {
    public final Bitmap a;
    public final s b;
    public final float d;
    public final float e;

    public a_2(d overlay) {
        this.a = overlay.a;
        this.b = overlay.b;
        this.d = overlay.d;
        this.e = overlay.e;
    }
}
