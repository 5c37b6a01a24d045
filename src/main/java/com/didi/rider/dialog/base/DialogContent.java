/*
 * Holds what a rider dialog shows (optional title, message and custom view, plus an ordered button
 * list) and installs DialogContentFactory as the binder that turns it into views.
 */
package com.didi.rider.dialog.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import rui.widget.popup.content.ContentHolder;

public class DialogContent extends ContentHolder<DialogContentFactory> {
    @Nullable
    public CharSequence title;

    @Nullable
    public CharSequence message;

    @Nullable
    public View customView;

    private List<DialogButton> buttons;

    public DialogContent() {
        buttons = new ArrayList<>();
        content = new DialogContentFactory();
    }

    /**
     * Buttons appear in the order they are added; adding two with the same id keeps both.
     */
    public void addButton(@IdRes int id, final CharSequence text, String style, final View.OnClickListener listener) {
        buttons.add(new DialogButton(id, text, style, listener));
    }

    List<DialogButton> getButtons() {
        return buttons;
    }
}
