/*
 * Agreement dialog with title, message, checkbox, agreement text, accept and close controls, which
 * RiderCheckBoxDialog_ViewBinding connects to the layout. The checkbox switches the accept button
 * on and off, while clicks on close, the agreement text and accept are forwarded to an optional
 * OnClickListener.
 */
package com.didi.rider.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.sdk.logging.Logger;

public class RiderCheckBoxDialog extends RiderBaseDialog {
    @BindView(R.id.rider_tv_title)
    RFTextView mTitleTextView;
    @BindView(R.id.rider_tv_message)
    RFTextView mMessageTextView;
    @BindView(R.id.rider_cb_agreement)
    CheckBox mAgreementCheckBox;
    @BindView(R.id.rider_tv_agreement)
    RFTextView mAgreementTextView;
    @BindView(R.id.rider_btn_accept)
    Button mAcceptButton;

    private Logger logger = LoggerFactory.getLogger("LoginAgreementDialog");

    private @Nullable OnClickListener listener;

    public RiderCheckBoxDialog(Context context) {
        super(context);
    }

    @Override
    public void onShow() {
        super.onShow();
        logger.debug("onShow this: " + this);
    }

    @OnClick
    void onClickClose(View view) {
        if (this.listener != null) this.listener.onCloseClick();
    }

    @OnCheckedChanged
    void onCheckBoxCheckedChanged(CheckBox checkBox, boolean checked) {
        logger.debug("onCheckBoxCheckedChanged checked: " + checked);
        // Each change sets enabled to the new checked value, so unchecking the box turns accept
        // off again.
        mAcceptButton.setEnabled(checked);
    }

    @OnClick
    void onClickAgreement(View view) {
        if (this.listener != null) this.listener.onAgreementTextClick(view);
    }

    @OnClick
    void onClickAcceptButton(View view) {
        if (this.listener != null) this.listener.onConfirmButtonClick(view);
    }

    /**
     * Base class with empty callbacks, so a subclass overrides only the events it needs.
     */
    public static class OnClickListener {
        /**
         * 关闭按钮点击事件
         */
        protected void onCloseClick() {
        }

        /**
         * 协议文本点击事件
         */
        protected void onAgreementTextClick(View view) {
        }

        /**
         * 确认按钮点击事件
         */
        protected void onConfirmButtonClick(View view) {
        }
    }
}
