/*
 * Loads the rider icon font from the app's assets and keeps each Typeface in a static map keyed by
 * asset path, so later calls reuse the same object.
 */
package com.didi.rider;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * this util loads typeface from assets.
 */
public final class IconFontLoader {

    private static HashMap<String, Typeface> sTypefaceMap = new HashMap<>();

    public static Typeface getIconFont(Context context) {
        return loadTypeface(context, "fonts/rider_icons.ttf");
    }

    @Nullable
    private static Typeface loadTypeface(Context context, String typefacePath) {
        // A cached entry is used only when it is non-null. A failed load returns null without
        // caching anything, so the next call tries to read the asset again.
        if (sTypefaceMap.containsKey(typefacePath) && sTypefaceMap.get(typefacePath) != null) {
            return sTypefaceMap.get(typefacePath);
        } else {
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                        typefacePath);
                sTypefaceMap.put(typefacePath, typeface);
                return typeface;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

}
