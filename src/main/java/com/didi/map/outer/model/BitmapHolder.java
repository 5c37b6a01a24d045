/*
 * Wraps a BitmapFormater so callers can get a Bitmap for a given Context. A holder whose formater
 * is null returns null.
 */
package com.didi.map.outer.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.didi.map.alpha.maps.internal.BitmapFormater;

public final class BitmapHolder {

    private BitmapFormater formater = null;

    /**
     * Package-private, so holders are created through the factory in this package.
     */
    BitmapHolder(BitmapFormater formater) {
        this.formater = formater;
    }

    public BitmapFormater getFormater() {
        return formater;
    }

    public Bitmap getBitmap(Context context) {
        if (formater == null) {
            return null;
        }

        return formater.getBitmap(context);
    }
}
