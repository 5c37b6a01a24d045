/*
 * Callback for a one-button dialog; content clicks do nothing unless overridden.
 */
package com.didi.rider.dialog.listener;

import android.view.View;

public abstract class SingleButtonListener {

    public abstract void onPositiveButtonClick(View view);

    public void onContentClick(View view) {
    }
}
