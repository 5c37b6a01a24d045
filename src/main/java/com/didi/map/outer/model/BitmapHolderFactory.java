/*
 * Builds a BitmapHolder by creating a BitmapFormater with the argument 7, handing it the bitmap,
 * and wrapping it. Depending on a flag, the bitmap is first copied through MapUtil.
 */
package com.didi.map.outer.model;

import android.graphics.Bitmap;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.maps.internal.BitmapFormater;

public final class BitmapHolderFactory {

    /**
     * 创建封装了Bitmap的对象。
     * 函数内部会copy一份bitmap自己管理，并允许用户同步回收传入的bitmap。
     */
    public static BitmapHolder createHolder(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        return createHolder(bitmap, true);
    }

    public static BitmapHolder createHolder(Bitmap bitmap, boolean copyNeeded) {
        // Null input gives a null holder rather than an empty one.
        if (bitmap == null) {
            return null;
        }
        Bitmap tmpBitmap = bitmap;
        // When copyNeeded is false, the caller's own bitmap object is given to the formater.
        if (copyNeeded) {
            tmpBitmap = MapUtil.createBitmapFromBitmap(bitmap);
        }
        BitmapFormater formater = new BitmapFormater(7);
        formater.setBitmap(tmpBitmap);

        return new BitmapHolder(formater);
    }
}
