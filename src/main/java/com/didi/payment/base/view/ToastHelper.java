/*
 * Wraps Toast.makeText with the short duration, so callers pass just a context and a string
 * resource id.
 */
package com.didi.payment.base.view;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast of a text resource.
 */
public final class ToastHelper {

    public static void show(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
