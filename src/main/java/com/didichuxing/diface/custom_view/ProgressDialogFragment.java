/*
 * Loading dialog built on SafeDialogFragment. configure() stores the message and cancelability,
 * and show() supplies a default tag and refuses to add an instance that is already attached.
 * onCreateView inflates the spinner layout into a transparent, title-less window, and onStart
 * turns off background dimming. dismiss() always goes through the queued dismissal that tolerates
 * state loss.
 */
package com.didichuxing.diface.custom_view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.sdk.util.StringUtils;
import com.didichuxing.diface.R;

/**
 * 默认loading
 */
public class ProgressDialogFragment extends SafeDialogFragment {

    private String message;
    /**
     * Only read in onCreateView, where true makes the window touchable but not focusable and keeps
     * the screen on.
     */
    private boolean keepScreenOn = false;
    /**
     * Drawable id for the spinner, set in the instance initialiser so it is already in place when
     * any constructor body runs.
     */
    private int progressDrawable;

    {
        // 默认值
        progressDrawable = R.drawable.common_loading_progress_bar;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 把dialog背景变透明
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // FLAG_DIM_BEHIND stays set, but a dim amount of 0 leaves whatever is behind the dialog at
        // full brightness.
        attributes.dimAmount = 0f;
        attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(attributes);
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (TextUtils.isEmpty(tag)) {
            // A fixed default tag lets SafeDialogFragment's tag lookup find an earlier instance,
            // so untagged shows share one slot.
            tag = "__didi_ProgressDialogFragment";
        }
        super.show(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns 0 without committing while this instance is attached, visible or being removed,
        // so the same fragment is never added twice.
        if (isAdded() || isVisible() || isRemoving()) {
            return 0;
        }
        return super.show(transaction, tag);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            // Without a dialog there is no window to style, so no view is created.
            return null;
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (keepScreenOn) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        View mLoadingView = layoutInflater.inflate(R.layout.common_loading_rtl, viewGroup);

        // 处理bar的颜色
        ProgressBar progressBar = mLoadingView.findViewById(R.id.progress_bar);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(progressDrawable));

        // 处理文字内容
        if (!StringUtils.isEmpty(message)) {
            TextView messageView = mLoadingView.findViewById(R.id.tv_msg);
            messageView.setText(message);
        }

        return mLoadingView;
    }

    @Override
    public void dismiss() {
        try {
            // Goes through SafeDialogFragment's posted dismissal, so the dialog closes on a later
            // main-thread turn rather than immediately.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    /**
     * 设置loading内容及能否由back按键关闭
     * @param msg
     * @param cancellable
     */
    public void configure(@NonNull String msg, boolean cancellable) {
        // The message is only read in onCreateView, so calling this after the view exists does not
        // change the text shown.
        this.message = msg;
        setCancelable(cancellable);
    }
}
