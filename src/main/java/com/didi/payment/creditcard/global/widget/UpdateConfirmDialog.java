/*
 * Dialog fragment with confirm and cancel buttons; either button dismisses the dialog and then
 * calls its listener if one is set. Listeners are read at click time, so they can be set before or
 * after showing, but they live only in fields and are gone if the system recreates the fragment,
 * leaving buttons that only dismiss.
 */
package com.didi.payment.creditcard.global.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.didi.payment.creditcard.R;
import com.didi.sdk.view.BaseDialogFragment;

public class UpdateConfirmDialog extends BaseDialogFragment {


    private LinearLayout confirmButton;
    private LinearLayout cancelButton;
    private View.OnClickListener confirmListener, cancelListener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before content is attached to the window, so it
        // comes before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.one_payment_creditcard_global_dialog_update_confirm, null, false);
        // ll_confirm and ll_cancel in the layout must be LinearLayouts or these casts fail.
        confirmButton = (LinearLayout) rootView.findViewById(R.id.ll_confirm);
        cancelButton = (LinearLayout) rootView.findViewById(R.id.ll_cancel);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the exception plain dismiss throws when the
                // click comes after the host's state is saved.
                dismissAllowingStateLoss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        return rootView;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

}
