/*
 * Dialog on BaseDialog whose content is a new DialogContainer built in onCreateView. The container
 * is centred in its FrameLayout parent, fills the width minus 50dp on each side, and wraps its
 * children in height. Enter and exit both use a new DefaultTransformAnimation, and the show, hide
 * and destroy hooks have empty bodies.
 */
package com.didi.rider.helmet.dialog.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.dialog.BaseDialog;
import com.didi.app.nova.skeleton.dialog.DefaultTransformAnimation;
import com.didi.app.nova.skeleton.dialog.TransformAnimation;
import com.didi.rider.R;

import rui.util.DisplayUtil;

public class HelmetDialog extends BaseDialog {

    /**
     * Both fields are replaced on every onCreateView call and hold the parent's context and the
     * container last returned.
     */
    private Context context;
    private DialogContainer view;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        context = parent.getContext();
        view = new DialogContainer(context);
        // Converting from dp keeps the side inset the same physical size at any screen density.
        layoutParams.leftMargin = (int) DisplayUtil.dp2px(context, 50.0F);
        layoutParams.rightMargin = (int) DisplayUtil.dp2px(context, 50.0F);
        view.setLayoutParams(layoutParams);
        // This rounded drawable replaces the plain white colour the container set on itself in
        // initView.
        Drawable dialogBackgroundDrawable = parent.getContext().getResources().getDrawable(R.drawable.rider_corner_8_with_color_white_100);
        view.setBackground(dialogBackgroundDrawable);

        return view;
    }

    @Nullable
    @Override
    public TransformAnimation getEnterAnimation() {
        return new DefaultTransformAnimation();
    }

    @Nullable
    @Override
    public TransformAnimation getExitAnimation() {
        return new DefaultTransformAnimation();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onDestroy() {

    }
}
