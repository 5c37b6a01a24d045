/*
 * Popup card that takes its content through setModel and shows itself in a page instrument's
 * dialog layer.
 */
package com.didi.app.nova.skeleton.support.popup;

import android.content.Context;

import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.support.dialog.PopupDialog;

import rui.widget.popup.content.ContentHolder;

/**
 * A popup card shown in a page instrument's dialog layer.
 */
public class PopupPanel extends PopupDialog {
    public PopupPanel(Context context) {
        super(context);
    }

    public void setModel(ContentHolder model) {
        setContent(model);
    }

    /**
     * Does nothing when the instrument or its dialog instrument is null, so the panel is then not
     * shown.
     */
    public void show(PageInstrument instrument, String tag) {
        if (instrument != null && instrument.getDialogInstrument() != null) {
            instrument.getDialogInstrument().showDialog(this, tag);
        }
    }
}
