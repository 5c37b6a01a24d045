/*
 * Wraps the resource lookup that picks the plural form of a string for a quantity and fills in its
 * format arguments.
 */
package com.didi.rider.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;

public final class PluralUtils {

    public static String getPluralString(@NonNull Context context, @PluralsRes int id, int quantity, Object... formatArgs) {
        return context.getResources().getQuantityString(id, quantity, formatArgs);
    }

}
