/*
 * Replaces a container's content with the homeland city error text.
 */
package com.didi.payment.base.view;

import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.payment.wallet.R;

/**
 * The "not in your home city" message in place of the content.
 */
public final class PayHomelandCityErrorView {

    public static void show(ViewGroup container) {
        // Everything already in the container is removed first, so the text becomes its only
        // child.
        container.removeAllViews();
        TextView message = new TextView(container.getContext());
        message.setText(R.string.pay_homeland_city_error);
        container.addView(message);
    }
}
