/*
 * Dialog view with an icon, a message, an optional phone editor with a tappable calling code, a
 * loading view and up to two actions. The model comes from the constructor or setModel, and
 * setProtectInfo values are stored until createView runs bindViews, which applies them. The public
 * setters do nothing before the view exists. Action taps go to the model's DialogButton listeners,
 * and dismissal follows each button's dismissOnClick.
 */
package com.didi.rider.data.phoneprotection.dialog;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.dialog.BaseDialog;
import com.didi.app.nova.skeleton.dialog.TransformAnimation;
import com.didichuxing.swarm.launcher.util.BusinessAgent;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rfusion.widget.RFEditText;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.common.SodaLoadingView;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;

import rui.util.DisplayUtil;

public class GlobalNumProtectDialog extends BaseDialog {

    /**
     * bindViews reads this without a null check, so it has to be set before the view is created.
     */
    private DialogBuilder.CustomerDialogModel model;
    private ImageView iconView;
    private RFTextView contentText;
    private RFTextView subAction1Text;
    private View subDivider;
    private RFTextView subAction2Text;
    private LinearLayout editContainer;
    private LinearLayout actionLayout;
    private RFEditText phoneEdit;
    private RFTextView callingCodeText;
    private SodaLoadingView loadingView;
    private View divider1;
    private View divider2;
    private ImageView clearButton;
    private View rootView;
    /**
     * Stored by setProtectInfo and applied only once, in bindViews.
     */
    private boolean protectEnabled;
    private String displayPhone;
    private String callingCode;
    private View.OnClickListener callingCodeListener;
    private Logger logger = LoggerFactory.getLogger("GlobalNumProtectDialog");

    /**
     * Leaves the model null; setModel must be called before the dialog is shown.
     */
    public GlobalNumProtectDialog() {
    }

    public GlobalNumProtectDialog(DialogBuilder.CustomerDialogModel model) {
        this.model = model;
        setCancelable(model.mCancelable);
    }

    /**
     * 数据设置
     */
    public GlobalNumProtectDialog setModel(DialogBuilder.CustomerDialogModel model) {
        this.model = model;
        setCancelable(model.mCancelable);
        return this;
    }

    /**
     * Read at click time, so it may be set before or after the view is built.
     */
    public void setCallingCodeListener(View.OnClickListener listener) {
        this.callingCodeListener = listener;
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Inflated without attaching, so the layout params set below decide the size and position.
        rootView = inflater.inflate(R.layout.rider_dialog_num_protect, container, false);

        // Full width and wrapped height, centered, with 50dp margins on each side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.leftMargin = (int) DisplayUtil.dp2px(FoundationApplicationListener.getApplication(), 50);
        params.rightMargin = (int) DisplayUtil.dp2px(FoundationApplicationListener.getApplication(), 50);
        rootView.setLayoutParams(params);

        bindViews();
        return rootView;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDismiss() {
        // A null loading view means the view was never created, so there is nothing to stop or any
        // keyboard to hide.
        if (loadingView == null) {
            return;
        }
        loadingView.hideAnimation();
        hideKeyboard();
    }

    /**
     * Shows or hides the phone editor row together with divider1; the action row is not touched.
     */
    public void setButtonsVisibility(int visibility) {
        if (editContainer == null || divider1 == null) {
            return;
        }
        editContainer.setVisibility(visibility);
        divider1.setVisibility(visibility);
    }


    /**
     * VISIBLE hides content, actions, both dividers and the editor, and starts the animation.
     * INVISIBLE or GONE restores content, action row and divider2 and stops the animation, but
     * leaves the editor and divider1 as they were.
     */
    public void setLoadingVisibility(int visibility) {
        if (loadingView == null || contentText == null || actionLayout == null || divider2 == null) {
            logger.info(AndyLog.trace("setLoadingVisibility() called with: mLoading == null visibility = [" + visibility + "]"));
            return;
        }
        loadingView.setVisibility(visibility);
        // Any value other than INVISIBLE or GONE counts as showing the spinner.
        if (visibility != View.INVISIBLE && visibility != View.GONE) {
            contentText.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            editContainer.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            loadingView.showAnimation();
        } else {
            contentText.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            loadingView.hideAnimation();
        }
    }

    public void setContentText(String text) {
        if (contentText == null) {
            return;
        }
        contentText.setText(text);
    }

    public void setContentTextRes(int res) {
        if (contentText == null) {
            return;
        }
        contentText.setText(FoundationApplicationListener.getApplication().getString(res));
    }

    public void setPhoneText(String text) {
        if (phoneEdit == null) {
            return;
        }
        phoneEdit.setText(text);
    }

    public void setCallingCodeText(String text) {
        if (callingCodeText == null) {
            return;
        }
        callingCodeText.setText(text);
    }

    public void setSubAction2TextRes(int res) {
        if (subAction2Text == null) {
            return;
        }
        subAction2Text.setText(FoundationApplicationListener.getApplication().getString(res));
    }

    /**
     * Returns an empty string before the view exists, otherwise the current editor text.
     */
    public String getPhoneText() {
        if (phoneEdit == null) {
            return "";
        }
        return phoneEdit.getText().toString();
    }

    /**
     * Only stores the values; after the view is built, call applyProtectState instead to update
     * the screen.
     */
    public GlobalNumProtectDialog setProtectInfo(boolean protectEnabled, String displayPhone, String callingCode) {
        this.protectEnabled = protectEnabled;
        this.displayPhone = displayPhone;
        this.callingCode = callingCode;
        return this;
    }

    /**
     * Always clears the spinner first. Enabled shows the dismiss notice without the editor.
     * Disabled fills the editor with the phone and calling code and relabels the second action.
     */
    public void applyProtectState(boolean protectEnabled, String displayPhone, String callingCode) {
        setLoadingVisibility(View.GONE);
        if (protectEnabled) {
            setContentTextRes(R.string.rider_phone_dismiss);
            setButtonsVisibility(View.GONE);
        } else {
            setContentTextRes(R.string.rider_call_use_this_phone);
            setButtonsVisibility(View.VISIBLE);
            setPhoneText(displayPhone);
            setCallingCodeText(callingCode);
            setSubAction2TextRes(R.string.rider_call_this_phone);
        }
    }

    private void hideKeyboard() {
        try {
            // Failures are caught and printed so that onDismiss still completes.
            InputMethodManager imm = (InputMethodManager) BusinessAgent.getService(Application.class).getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: applyProtectState runs before the action labels are set. For example, in the
     * disabled state it relabels the second action to call-this-phone, and the model's mSubAction2
     * label then overwrites it when present.
     */
    private void bindViews() {
        loadingView = rootView.findViewById(R.id.rider_custom_loading_view);
        iconView = rootView.findViewById(R.id.rider_iv_num_protect_dialog_icon);
        contentText = rootView.findViewById(R.id.rider_tv_dialog_content);
        editContainer = rootView.findViewById(R.id.rider_ll_dialog_edit);
        callingCodeText = rootView.findViewById(R.id.rider_tv_calling_code);
        phoneEdit = rootView.findViewById(R.id.rider_et_phone_num);
        clearButton = rootView.findViewById(R.id.rider_iv_num_protect_dialog_delete);
        divider1 = rootView.findViewById(R.id.rider_view_dialog_divider1);
        divider2 = rootView.findViewById(R.id.rider_view_dialog_divider2);
        actionLayout = rootView.findViewById(R.id.rider_ll_num_protect_dialog_action);
        subAction1Text = rootView.findViewById(R.id.rider_tv_common_dialog_sub_action1);
        subDivider = rootView.findViewById(R.id.rider_view_common_dialog_sub_divider);
        subAction2Text = rootView.findViewById(R.id.rider_tv_common_dialog_sub_action2);


        if (model.iconImage != null) {
            model.iconImage.load(iconView);
        }

        applyProtectState(protectEnabled, displayPhone, callingCode);

        clearButton.setOnClickListener(this::onClearClick);

        if (model.mSubAction1 != null) {
            subAction1Text.setText(model.mSubAction1.text);
        } else {
            // A missing action on either side hides the shared divider between them.
            subAction1Text.setVisibility(View.GONE);
            subDivider.setVisibility(View.GONE);
        }

        if (model.mSubAction2 != null) {
            subAction2Text.setText(model.mSubAction2.text);
        } else {
            subAction2Text.setVisibility(View.GONE);
            subDivider.setVisibility(View.GONE);
        }

        // Listeners are attached even to hidden actions; the handlers check the model actions for
        // null.
        subAction1Text.setOnClickListener(this::onSubAction1Click);
        subAction2Text.setOnClickListener(this::onSubAction2Click);
        callingCodeText.setOnClickListener(this::onCallingCodeClick);
    }

    private void onClearClick(View v) {
        phoneEdit.setText(null);
    }

    /**
     * The listener runs before any dismissal, so a button with dismissOnClick false keeps the
     * dialog open for its own work.
     */
    private void onSubAction1Click(View v) {
        if (model.mSubAction1 != null && model.mSubAction1.listener != null) {
            model.mSubAction1.listener.onClick(v);
        }
        if (model.mSubAction1 != null && model.mSubAction1.dismissOnClick) {
            dismiss();
        }
    }

    /**
     * Same rule as the first action; the helper's confirm button relies on the false case to show
     * the spinner.
     */
    private void onSubAction2Click(View v) {
        if (model.mSubAction2 != null && model.mSubAction2.listener != null) {
            model.mSubAction2.listener.onClick(v);
        }
        if (model.mSubAction2 != null && model.mSubAction2.dismissOnClick) {
            dismiss();
        }
    }

    private void onCallingCodeClick(View v) {
        if (callingCodeListener != null) {
            callingCodeListener.onClick(v);
        }
    }

    /**
     * Neither enter nor exit supplies a TransformAnimation.
     */
    @Nullable
    @Override
    public TransformAnimation getEnterAnimation() {
        return null;
    }

    @Nullable
    @Override
    public TransformAnimation getExitAnimation() {
        return null;
    }
}
