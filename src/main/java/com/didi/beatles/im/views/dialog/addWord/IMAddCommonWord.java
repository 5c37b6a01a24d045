/*
 * Contract for add-word dialog bodies: supply a layout, bind to a dialog, release.
 */
package com.didi.beatles.im.views.dialog.addWord;

import androidx.annotation.LayoutRes;

import com.didi.beatles.im.views.dialog.IMAddCommonWordDialog;

public interface IMAddCommonWord {
    @LayoutRes
    int layoutRes();

    void bind(IMAddCommonWordDialog dialog);

    void release();
}
