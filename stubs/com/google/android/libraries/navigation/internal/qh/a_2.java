// Stand-in for the navigation library's qh.a_2 (a bitmap handed to the renderer), which is not in this tree.
package com.google.android.libraries.navigation.internal.qh;

import android.graphics.Bitmap;

public class a_2 {
    public final Bitmap a;

    private a_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    public static a_2 a(Bitmap bitmap) {
        return new a_2(bitmap);
    }
}
