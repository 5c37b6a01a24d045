/*
 * Keeps a button's enabled state in step with whether the watched text has any characters.
 */
package com.didi.unifylogin.utils.text;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

/**
 * Enables the button while the text is not empty.
 */
public class ButtonStateWatcher extends SimpleTextWatcher {

    private final View button;

    public ButtonStateWatcher(View button) {
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, so clearing the text disables the button at once; whitespace
        // counts as text.
        button.setEnabled(!TextUtils.isEmpty(s));
    }
}
