// Stand-in for the UI kit's dialog button model (maker's code, not available): its text and click.
package com.didi.global.globaluikit.model;

import android.view.View;

public class ButtonModel {
    private final String text;
    private final View.OnClickListener clickListener;

    public ButtonModel(String text, View.OnClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }

    public String getText() {
        return text;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
