/*
 * Implements all three TextWatcher callbacks as no-ops, so a subclass overrides only the one it
 * needs, as ButtonStateWatcher does with afterTextChanged.
 */
package com.didi.unifylogin.utils.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher with empty callbacks.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
