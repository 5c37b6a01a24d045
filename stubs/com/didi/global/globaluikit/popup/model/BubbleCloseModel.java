// Stand-in for the UI kit's bubble close model (maker's code, not available): who hears the close button.
package com.didi.global.globaluikit.popup.model;

import com.didi.global.globaluikit.popup.BubbleCloseListener;

public class BubbleCloseModel {
    public BubbleCloseListener listener;
}
