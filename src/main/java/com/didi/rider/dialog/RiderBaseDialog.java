/*
 * Centered content dialog that shows either a custom view set by a subclass or a default
 * DialogView configured through setConfig. onCreateView picks which one to show and gives it full
 * width minus a 50dp margin on each side. The show, hide and destroy hooks do nothing, and both
 * animations are the default transform.
 */
package com.didi.rider.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.dialog.DefaultTransformAnimation;
import com.didi.app.nova.skeleton.dialog.TransformAnimation;
import com.didi.app.nova.skeleton.support.dialog.ContentDialog;

import rui.util.DisplayUtil;
import rui.widget.dialog.DialogConfig;
import rui.widget.dialog.DialogView;

public class RiderBaseDialog extends ContentDialog {

    private Context context;
    private View contentView;
    private DialogView dialog;

    protected RiderBaseDialog(Context context) {
        super(context);
        this.context = context;
        this.dialog = new DialogView(context);
    }

    /**
     * Call this before onCreateView, because the choice between this view and the DialogView is
     * read there.
     */
    protected void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        ((FrameLayout.LayoutParams) layoutParams).leftMargin = (int) DisplayUtil.dpToPx(context, 50f);
        ((FrameLayout.LayoutParams) layoutParams).rightMargin = (int) DisplayUtil.dpToPx(context, 50f);

        // With no custom view, the DialogView built in the constructor is shown, so setConfig only
        // affects what appears in that case.
        View contentView = this.contentView == null? dialog : this.contentView;
        contentView.setLayoutParams(layoutParams);
        return contentView;
    }

    @Override
    public void setConfig(DialogConfig config) {
        dialog.setConfig(config);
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
}
