/*
 * Dialog base that holds an optional context for subclasses that build the view.
 */
package com.didi.app.nova.skeleton.support.dialog;

import android.content.Context;

import androidx.annotation.Nullable;

import rui.widget.dialog.DialogConfig;

/**
 * A dialog whose view the subclass builds; a config may say what it shows.
 */
public abstract class ContentDialog extends SkeletonDialog {
    @Nullable
    private final Context context;

    public ContentDialog(@Nullable Context context) {
        this.context = context;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    /**
     * Empty hook; a subclass overrides it to apply the config.
     */
    public void setConfig(DialogConfig config) {
    }
}
