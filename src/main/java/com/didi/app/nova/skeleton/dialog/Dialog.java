/*
 * Holds what DialogInstrument sets while the dialog is shown: its instrument, the view wrapping it
 * and its tag. Subclasses supply the view and may react to show, hide and destroy.
 */
package com.didi.app.nova.skeleton.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A dialog shown inside a page host's DialogFrameLayout by its DialogInstrument.
 */
public abstract class Dialog {
    private DialogInstrument instrument;
    /**
     * Set to the mask that DialogInstrument wraps the content in, not to the view onCreateView
     * returned.
     */
    private View view;
    private String tag;
    private boolean cancelable = true;

    @NonNull
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    public void onShow() {
    }

    public void onHide() {
    }

    public void onDestroy() {
    }

    @Nullable
    public TransformAnimation getEnterAnimation() {
        return null;
    }

    @Nullable
    public TransformAnimation getExitAnimation() {
        return null;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Back or an outside tap on a cancelable dialog dismisses it; return true to keep it.
     */
    public boolean onHandleBack() {
        return false;
    }

    public String getTag() {
        return tag;
    }

    @Nullable
    public View getView() {
        return view;
    }

    public boolean isShowing() {
        // Showing means attached: true from showDialog until dismissDialog detaches the dialog.
        return instrument != null;
    }

    public void dismiss() {
        // A dialog that is not showing ignores dismiss.
        if (instrument != null) {
            instrument.dismissDialog(this);
        }
    }

    void attach(DialogInstrument instrument, String tag, View view) {
        this.instrument = instrument;
        this.tag = tag;
        this.view = view;
    }

    void detach() {
        // The tag is kept after detach, so getTag still answers for a dismissed dialog.
        this.instrument = null;
        this.view = null;
    }
}
