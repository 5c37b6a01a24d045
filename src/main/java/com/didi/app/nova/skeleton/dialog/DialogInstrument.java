/*
 * Keeps a stack of dialogs inside one frame view group. showDialog wraps each dialog's view in a
 * full-size mask layer, adds that layer to the frame, and records the dialog in a list. The list
 * order is the stacking order, so back presses go to the dialog added last. dismissDialog removes
 * the dialog from the list, takes its mask out of the frame, and runs the dialog's hide and
 * destroy callbacks. The frame is made visible when a dialog is shown and set to GONE once the
 * list is empty.
 */
package com.didi.app.nova.skeleton.dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows dialogs in a DialogFrameLayout, each over a dimmed mask, last shown on top.
 */
public class DialogInstrument {
    /**
     * An alpha of 0x66 is 102 of 255, so the black layer covers the page underneath at about 40%.
     */
    private static final int MASK_COLOR = Color.argb(0x66, 0, 0, 0);
    private final ViewGroup frame;
    private final List<Dialog> dialogs = new ArrayList<>();

    public DialogInstrument(ViewGroup frame) {
        this.frame = frame;
    }

    public void showDialog(Dialog dialog, String tag) {
        // A null dialog, or one already in the list, is ignored, so the same instance never gets
        // two masks.
        if (dialog == null || dialogs.contains(dialog)) {
            return;
        }
        FrameLayout mask = new FrameLayout(frame.getContext());
        mask.setBackgroundColor(MASK_COLOR);
        // A clickable mask consumes touches so they don't reach the page below. A tap on it is
        // treated like back: onHandleBack may keep the dialog, otherwise it is dismissed only if
        // it is cancelable.
        mask.setClickable(true);
        mask.setOnClickListener(v -> {
            if (!dialog.onHandleBack() && dialog.isCancelable()) {
                dialog.dismiss();
            }
        });
        View content = dialog.onCreateView(LayoutInflater.from(frame.getContext()), mask);
        // The view is added only if onCreateView didn't already attach it, because adding a child
        // that has a parent throws IllegalStateException.
        if (content.getParent() == null) {
            mask.addView(content);
        }
        // A clickable content view takes taps on the dialog itself, so they don't fall through to
        // the mask's dismiss listener.
        content.setClickable(true);
        frame.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setVisibility(View.VISIBLE);
        // The dialog is listed before attach and onShow, so findDialog and isShowing already see
        // it during those callbacks.
        dialogs.add(dialog);
        dialog.attach(this, tag, mask);
        TransformAnimation enter = dialog.getEnterAnimation();
        if (enter != null) {
            enter.animate(mask, true, null);
        }
        dialog.onShow();
    }

    public void dismissDialog(Dialog dialog) {
        // remove returns false for a dialog that isn't shown here, so dismissing twice does
        // nothing the second time.
        if (!dialogs.remove(dialog)) {
            return;
        }
        View mask = dialog.getView();
        dialog.detach();
        dialog.onHide();
        frame.removeView(mask);
        // The frame is hidden only when this was the last dialog; onDestroy runs after the mask
        // has left the frame.
        if (dialogs.isEmpty()) {
            frame.setVisibility(View.GONE);
        }
        dialog.onDestroy();
    }

    public Dialog findDialog(String tag) {
        for (Dialog dialog : dialogs) {
            // A null tag never matches. When tags repeat, the oldest dialog with that tag is found
            // first.
            if (tag != null && tag.equals(dialog.getTag())) {
                return dialog;
            }
        }
        return null;
    }

    public boolean isShowing() {
        return !dialogs.isEmpty();
    }

    /**
     * Back goes to the top dialog: it may keep itself, else a cancelable one is dismissed.
     */
    public boolean handleBack() {
        if (dialogs.isEmpty()) {
            return false;
        }
        // The last element is the most recently shown dialog, so it sits on top.
        Dialog top = dialogs.get(dialogs.size() - 1);
        if (!top.onHandleBack() && top.isCancelable()) {
            top.dismiss();
        }
        // Returns true whenever any dialog is shown, even if it kept itself, so the back press is
        // always consumed.
        return true;
    }

    public void dismissAll() {
        // Loops over a copy because dismissDialog removes entries, and changing the live list
        // mid-loop would throw ConcurrentModificationException.
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            dismissDialog(dialog);
        }
    }
}
