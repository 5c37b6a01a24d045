/*
 * A dialog fragment showing an optional title and content above up to two options, each a
 * clickable container holding a label. The setters store values, and onViewCreated applies them
 * once, so they must be set before the view is created. An option with an empty label stays as the
 * layout defines it and gets no click handler. onCreateView removes the window title, makes the
 * window background transparent and sets the window animation before inflating the layout.
 */
package com.didi.payment.creditcard.global.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.BaseDialogFragment;

public class VerticalOptionDialogFragment extends BaseDialogFragment {

    private TextView titleView;
    private TextView contentView;
    private LinearLayout option1Container;
    private TextView option1View;
    private LinearLayout option2Container;
    private TextView option2View;

    private String title;
    private String content;

    private String option1Label;
    private String option2Label;

    private View.OnClickListener option1Listener;
    private View.OnClickListener option2Listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOption2(String option2Label, View.OnClickListener listener) {
        this.option2Label = option2Label;
        option2Listener = listener;
    }

    public void setOption1(String option1Label, View.OnClickListener listener) {
        this.option1Label = option1Label;
        option1Listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This must run before the dialog's content is set, which happens after onCreateView
            // returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.common_dialog_anim_style;
        }
        // Fully qualified, because the imported R is the SDK's, used here only for the animation
        // style.
        return inflater.inflate(com.didi.payment.creditcard.R.layout.one_payment_creditcard_global_dialog_vertical_option,
                container, false);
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
        // The click target is the container, not the label view, so taps anywhere in the option's
        // container count.
        option1Container = container.findViewById(com.didi.payment.creditcard.R.id.ll_option_1);
        option1View = container.findViewById(com.didi.payment.creditcard.R.id.tv_option_1);
        option2Container = container.findViewById(com.didi.payment.creditcard.R.id.ll_option_2);
        option2View = container.findViewById(com.didi.payment.creditcard.R.id.tv_option_2);
    }

    private void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
        // An option is shown only when its label is non-empty. A listener given together with an
        // empty label is never attached.
        if (!TextUtils.isEmpty(option1Label)) {
            option1Container.setVisibility(View.VISIBLE);
            option1View.setText(option1Label);
            option1Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling option1Listener, so callers such as
                    // showVerifyFailureDialog need not dismiss. The listener field is read at
                    // click time.
                    dismiss();
                    if (option1Listener != null) {
                        option1Listener.onClick(v);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(option2Label)) {
            option2Container.setVisibility(View.VISIBLE);
            option2View.setText(option2Label);
            option2Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (option2Listener != null) {
                        option2Listener.onClick(v);
                    }
                }
            });
        }
    }
}
