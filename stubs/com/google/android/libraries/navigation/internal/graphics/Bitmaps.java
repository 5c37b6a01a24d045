// Stand-in for the navigation library's bitmap helpers (graphics.Bitmaps), which are not in this tree.
package com.google.android.libraries.navigation.internal.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class Bitmaps {
    private Bitmaps() {
    }

    // Draws the drawable over the whole of a new bitmap of the given size.
    public static Bitmap fromDrawable(Drawable drawable, int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
