// Stand-in for the loading SDK (maker's code, not available): a spinner laid over a view group.
package com.didi.global.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class Loading {
    private final Context context;
    private final View view;
    private final LoadingConfig config;

    private Loading(Context context, View view, LoadingConfig config) {
        this.context = context;
        this.view = view;
        this.config = config;
    }

    public static Loading make(Context context, View view, LoadingConfig config) {
        return new Loading(context, view, config);
    }

    public void show() {
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.gravity));
        } else if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(new ProgressBar(context));
        }
    }
}
