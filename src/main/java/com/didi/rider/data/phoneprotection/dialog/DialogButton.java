/*
 * Holds a dialog action's label and click listener, plus whether the dialog closes after the click
 * (true unless setDismissOnClick(false) is chained).
 */
package com.didi.rider.data.phoneprotection.dialog;

import android.view.View;

public class DialogButton {

    String text;
    boolean dismissOnClick = true;
    public View.OnClickListener listener;

    public DialogButton(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }


    /**
     * 是否单击后关闭
     */
    public DialogButton setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }
}
