/*
 * Asks the system input method manager to show the keyboard for a view, or to hide it from a
 * view's window.
 */
package com.didi.unifylogin.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the system keyboard.
 */
public final class InputMethodUtil {

    public static void hideKeyboard(Context context, View view) {
        // Hiding needs the view's window token, so a null view is ignored.
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Passes flags 0, which requests the keyboard without forcing it.
     */
    public static void showKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
