/*
 * Shows a ContentHolder inside a PopupContainer card centred in the parent. Content set before the
 * view exists is kept and bound in onCreateView; content set afterwards is bound straight into the
 * live container. The card fills the parent's width less a 36dp margin on each side and wraps its
 * height.
 */
package com.didi.app.nova.skeleton.support.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.dialog.DefaultTransformAnimation;
import com.didi.app.nova.skeleton.dialog.TransformAnimation;

import rui.widget.popup.PopupContainer;
import rui.widget.popup.content.ContentHolder;

/**
 * A centred card that shows a content model through its binder.
 */
public class PopupDialog extends ContentDialog {
    /**
     * Kept so onCreateView can bind content given before the view existed; null if none was set.
     */
    private ContentHolder content;
    private PopupContainer container;

    public PopupDialog(Context context) {
        super(context);
    }

    public void setContent(ContentHolder content) {
        this.content = content;
        if (container != null) {
            container.bind(content);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        container = new PopupContainer(parent.getContext());
        container.bind(content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Converts 36dp to pixels and truncates: at density 2.75 that is 99 px, at density 1.5 it
        // is 54 px.
        int margin = (int) (36 * parent.getResources().getDisplayMetrics().density);
        params.leftMargin = margin;
        params.rightMargin = margin;
        container.setLayoutParams(params);
        return container;
    }

    /**
     * Returns a new DefaultTransformAnimation on every call.
     */
    @Override
    public TransformAnimation getEnterAnimation() {
        return new DefaultTransformAnimation();
    }
}
