/*
 * Lets code written against PageContextBase run inside a plain SkeletonActivity. Arguments come
 * from the activity's intent, and the navigator asks the activity for a page instrument on every
 * call instead of holding one. When the activity supplies none, push, popToRoot and showDialog do
 * nothing, while finish always closes the activity.
 */
package com.didi.app.nova.skeleton.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.Page;
import com.didi.app.nova.skeleton.PageContextBase;
import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.PageNavigator;
import com.didi.app.nova.skeleton.SkeletonActivity;
import com.didi.app.nova.skeleton.dialog.Dialog;
import com.didi.app.nova.skeleton.dialog.DialogInstrument;

/**
 * The page context of an activity: its intent extras as arguments, and a navigator over the
 * page instrument the activity gives.
 */
public class ActivityPageContext extends PageContextBase {
    private final SkeletonActivity activity;

    public ActivityPageContext(SkeletonActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public String getPageId() {
        // Unique per activity object: the class name plus its identity hash in hex, so two
        // instances of the same activity get different ids.
        return activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        // Never null: a missing intent or an intent without extras yields a fresh empty Bundle, so
        // writes to it are not kept.
        return extras != null ? extras : new Bundle();
    }

    @Override
    protected PageNavigator createNavigator() {
        return new ActivityNavigator();
    }

    private class ActivityNavigator implements PageNavigator {
        @Override
        public void push(Page page) {
            PageInstrument instrument = activity.createPageInstrument();
            if (instrument != null) {
                instrument.push(page);
            }
        }

        @Override
        public void pushForResult(Page page) {
            // No result target is recorded here; the page is pushed like any other.
            push(page);
        }

        @Override
        public void finish() {
            activity.finish();
        }

        @Override
        public void finish(Bundle result) {
            activity.finish();
        }

        @Override
        public void popToRoot() {
            PageInstrument instrument = activity.createPageInstrument();
            // Removes the top page again and again until only the bottom one is left.
            while (instrument != null && instrument.getPageCount() > 1) {
                instrument.removePage(instrument.getPage());
            }
        }

        @Override
        public void showDialog(@NonNull Dialog dialog, @NonNull String tag) {
            PageInstrument instrument = activity.createPageInstrument();
            DialogInstrument dialogs = instrument == null ? null : instrument.getDialogInstrument();
            if (dialogs != null) {
                dialogs.showDialog(dialog, tag);
            }
        }
    }
}
