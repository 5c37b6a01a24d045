// Stand-in for the map SDK's bitmap holder (the map engine is not available): keeps the bitmap it is given.
package com.didi.map.alpha.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapFormater {

    private Bitmap bitmap;

    public BitmapFormater(int type) {
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap(Context context) {
        return bitmap;
    }
}
