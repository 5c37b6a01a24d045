// Stand-in for the map SDK's bitmap helper (maker's code, not available): a copy of a bitmap that the map keeps.
package com.didi.map.alpha.adapt;

import android.graphics.Bitmap;

public final class MapUtil {

    private MapUtil() {
    }

    public static Bitmap createBitmapFromBitmap(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(config, false);
    }
}
