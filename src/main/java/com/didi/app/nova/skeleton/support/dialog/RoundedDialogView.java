/*
 * PopupDialog subclass that adds nothing; it shows the same centred card.
 */
package com.didi.app.nova.skeleton.support.dialog;

import android.content.Context;

/**
 * A popup dialog with rounded corners.
 */
public class RoundedDialogView extends PopupDialog {
    public RoundedDialogView(Context context) {
        super(context);
    }
}
