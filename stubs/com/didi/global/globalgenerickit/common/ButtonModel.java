// Stand-in for the generic kit's button model (maker's code, not available): its text and click.
package com.didi.global.globalgenerickit.common;

import com.didi.global.globalgenerickit.utils.AntiShakeClickListener;

public class ButtonModel {
    private final String text;
    private final AntiShakeClickListener clickListener;

    public ButtonModel(String text, AntiShakeClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }

    public String getText() {
        return text;
    }

    public AntiShakeClickListener getClickListener() {
        return clickListener;
    }
}
