package com.didi.rider.helmet.dialog.card;

import android.view.View;

import com.didi.rider.dialog.listener.TwoButtonListener;

/**
 * Wraps a TwoButtonListener so that either button closes the dialog before the wrapped listener
 * runs.
 */
final class DialogFactoryListener extends TwoButtonListener {
    
    final HelmetDialog dialog;
    final TwoButtonListener listener;
    
    /**
     * initialize the DialogFactoryListener
     * @param dialog the dialog to dismiss when a button is clicked
     * @param listener the originally passed listener, may be null
     */
    DialogFactoryListener(HelmetDialog dialog, TwoButtonListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
    
    @Override
    public void onNegativeButtonClick(View view) {
        // Dismiss comes first, so the wrapped callback always runs after the dismiss call. A null
        // listener only dismisses.
        dialog.dismiss();
        if (null != listener) {
            listener.onNegativeButtonClick(view);
        }
    }

    @Override
    public void onPositiveButtonClick(View view) {
        dialog.dismiss();
        if (null != listener) {
            listener.onPositiveButtonClick(view);
        }
    }
}
