/*
 * Connects RiderCheckBoxDialog's fields and handler methods to views found in a source view, and
 * undoes that in unbind. The constructor looks up each required id, stores typed views in the
 * dialog's fields and installs listeners that call the dialog's methods. It keeps the views that
 * carry listeners so unbind can remove those listeners. unbind may run only once, after which the
 * dialog's bound fields are null.
 */
package com.didi.rider.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

public class RiderCheckBoxDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private RiderCheckBoxDialog target;

    private View viewAgreementCheckBox;
    private View viewClose;
    private View viewAgreementText;
    private View viewAcceptButton;

    @UiThread
    public RiderCheckBoxDialog_ViewBinding(final RiderCheckBoxDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain every id used here.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.rider_tv_title, "field 'mTitleTextView'", RFTextView.class);
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.rider_tv_message, "field 'mMessageTextView'", RFTextView.class);
        view = Utils.findRequiredView(source, R.id.rider_cb_agreement, "field 'mAgreementCheckBox' and method 'onCheckBoxCheckedChanged'");
        target.mAgreementCheckBox = Utils.castView(view, R.id.rider_cb_agreement, "field 'mAgreementCheckBox'", CheckBox.class);
        viewAgreementCheckBox = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckBoxCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckBoxCheckedChanged", 0, CheckBox.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rider_tv_agreement, "field 'mAgreementTextView' and method 'onClickAgreement'");
        target.mAgreementTextView = Utils.castView(view, R.id.rider_tv_agreement, "field 'mAgreementTextView'", RFTextView.class);
        viewAgreementText = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // processed, so a quick double tap calls onClickAgreement once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgreement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rider_btn_accept, "field 'mAcceptButton' and method 'onClickAcceptButton'");
        target.mAcceptButton = Utils.castView(view, R.id.rider_btn_accept, "field 'mAcceptButton'", Button.class);
        viewAcceptButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAcceptButton(p0);
            }
        });
        // The close view has no matching field and is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.rider_iv_close, "method 'onClickClose'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RiderCheckBoxDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mMessageTextView = null;
        target.mAgreementCheckBox = null;
        target.mAgreementTextView = null;
        target.mAcceptButton = null;

        ((CompoundButton) viewAgreementCheckBox).setOnCheckedChangeListener(null);
        viewAgreementCheckBox = null;
        viewAgreementText.setOnClickListener(null);
        viewAgreementText = null;
        viewAcceptButton.setOnClickListener(null);
        viewAcceptButton = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
