/*
 * Callbacks for a two-button dialog; both button methods are required, and content clicks do
 * nothing unless overridden.
 */
package com.didi.rider.dialog.listener;

import android.view.View;

public abstract class TwoButtonListener {
    public abstract void onNegativeButtonClick(View view);

    public abstract void onPositiveButtonClick(View view);

    public void onContentClick(View view) {
    }
}
