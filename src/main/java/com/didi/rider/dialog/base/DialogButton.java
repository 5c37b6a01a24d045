/*
 * Menu item that also carries a view id, so a dialog button can be found by id; the two static
 * getters return the ids given to confirm and cancel buttons.
 */
package com.didi.rider.dialog.base;

import android.view.View;

import androidx.annotation.IdRes;

import com.didi.rider.R;

import rui.item.MenuItem;

public class DialogButton extends MenuItem {
    @IdRes
    int id;

    /**
     * Integer.MIN_VALUE stands in for "no text style id", the same value RiderPopupListFactory
     * passes when building buttons.
     */
    DialogButton(CharSequence text, String style, View.OnClickListener listener) {
        this(text, style, Integer.MIN_VALUE, listener);
    }

    DialogButton(CharSequence text, String style, int textStyleId, View.OnClickListener listener) {
        super(text, style, textStyleId, listener);
    }

    /**
     * Only this constructor sets id; buttons built through the others keep id 0.
     */
    DialogButton(int id, CharSequence text, String style, View.OnClickListener listener) {
        this(text, style, listener);
        this.id = id;
    }

    public static int getConfirmId() {
        return R.id.rider_rui_dialog_button_confirm;
    }

    public static int getCancelId() {
        return R.id.rider_rui_dialog_button_cancel;
    }
}
