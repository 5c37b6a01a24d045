// Stand-in for the login SDK's button state watcher (maker's sign-in SDK, not rebuilt): the button is enabled
// while the text is not empty.
package com.didi.unifylogin.utils.text;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

public class ButtonStateWatcher extends SimpleTextWatcher {

    private final View button;

    public ButtonStateWatcher(View button) {
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable s) {
        button.setEnabled(!TextUtils.isEmpty(s));
    }
}
