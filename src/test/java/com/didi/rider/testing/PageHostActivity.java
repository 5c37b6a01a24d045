/*
 * Builds, in initPage, a root frame holding a page container with a DialogFrameLayout stacked over
 * it, creates a PageInstrument on the container and gives it the dialog layer.
 * createPageInstrument then returns that same instrument, so the skeleton base class works with
 * the pages in this container.
 */
package com.didi.rider.testing;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.PageInstrumentFactory;
import com.didi.app.nova.skeleton.SkeletonActivity;
import com.didi.app.nova.skeleton.dialog.DialogFrameLayout;

/**
 * A page host as the app's activities build one: a page container with the dialog layer above it.
 */
public class PageHostActivity extends SkeletonActivity {
    /**
     * Null until initPage has run; createPageInstrument returns null if called earlier.
     */
    public PageInstrument instrument;

    @Override
    protected void initPage(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        FrameLayout root = new FrameLayout(this);
        FrameLayout container = new FrameLayout(this);
        DialogFrameLayout dialogs = new DialogFrameLayout(this);
        root.addView(container);
        // Added after the container, so the dialog layer draws above the pages.
        root.addView(dialogs);
        setContentView(root);
        instrument = PageInstrumentFactory.createPageInstrument(this, container, savedInstanceState);
        instrument.setDialogFrame(dialogs);
    }

    @Override
    public PageInstrument createPageInstrument() {
        return instrument;
    }
}
