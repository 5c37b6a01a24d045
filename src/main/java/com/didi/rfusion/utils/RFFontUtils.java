/*
 * Sets the default typeface with bold style for weight 2 and above and normal style for everything
 * else, including weight 1.
 */
package com.didi.rfusion.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Applies the kit's font weights: 0 regular, 1 medium, 2 bold.
 */
public final class RFFontUtils {
    public static void applyFont(TextView textView, int weight) {
        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT, weight >= 2 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
