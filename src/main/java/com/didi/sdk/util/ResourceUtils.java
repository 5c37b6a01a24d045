/*
 * Reads a string resource through the given context, and throws Resources.NotFoundException for an
 * unknown id.
 */
package com.didi.sdk.util;

import android.content.Context;

/**
 * Resource lookups.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
