// Stand-in for the payment base SDK's toast helper (maker's code): a short toast of a text resource.
package com.didi.payment.base.view;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

    public static void show(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
