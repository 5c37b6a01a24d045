/*
 * A dialog fragment with an optional title, content text, confirm button and cancel button, filled
 * from values set before it is shown. The setters only store values. onViewCreated binds the
 * layout's views and then updateViews applies each non-empty value, so setters called after the
 * view exists change nothing on screen except which listener a button calls. onCreateView removes
 * the window title and background and sets the window animation. onStart sizes the window and dims
 * what lies behind it.
 */
package com.didi.payment.creditcard.global.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.BaseDialogFragment;

public class FailureGuideDialogFragment extends BaseDialogFragment {

    private TextView titleView;
    private TextView contentView;
    private Button confirmButton;
    private Button cancelButton;

    private String title;
    private String content;

    private String cancelText;
    private String confirmText;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCancelButton(String text, View.OnClickListener listener) {
        cancelText = text;
        cancelListener = listener;
    }

    public void setConfirmButton(String text, View.OnClickListener listener) {
        confirmText = text;
        confirmListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature must come before the dialog's content view is set, so it runs
            // here, ahead of returning the inflated layout.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Replaces the window's default background with a transparent one, so only the
            // inflated layout draws.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.common_dialog_anim_style;
        }
        // The imported R is the SDK's, used for the animation style, so this module's layout and
        // ids go through the fully qualified creditcard R.
        return inflater.inflate(com.didi.payment.creditcard.R.layout.one_payment_creditcard_global_dialog_failureguide,
                container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The dialog is 71.2% of the screen width, truncated. On a 1080 px wide screen,
            // (int)(1080 * 0.712) = (int)768.96 = 768 px.
            int width = (int) (dm.widthPixels * 0.712);
            Window window = dialog.getWindow();
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            // The 0.4 dim only takes effect with FLAG_DIM_BEHIND, which is OR-ed in so that the
            // existing flags stay.
            params.dimAmount = 0.4f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        updateViews();
    }

    private void bindViews(View container) {
        titleView = container.findViewById(com.didi.payment.creditcard.R.id.tv_title);
        contentView = container.findViewById(com.didi.payment.creditcard.R.id.tv_content);
        confirmButton = container.findViewById(com.didi.payment.creditcard.R.id.btn_confirm);
        cancelButton = container.findViewById(com.didi.payment.creditcard.R.id.btn_cancel);
    }

    private void updateViews() {
        // An empty or null value leaves its view as the layout defines it; this method never hides
        // a view.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(confirmText);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling confirmListener. The field is read at click time,
                    // so a later setConfirmButton still changes which listener runs.
                    dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick(v);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });
        }
    }
}
