/*
 * Presenter for skippable certification steps: skip hands the view's current state to
 * processState, which moves the flow on from that state.
 */
package com.didi.unifylogin.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.view.contract.CertificationView;

public class SkipPresenter<V extends CertificationView> extends BasePresenter<V> implements ActionPresenter {

    public SkipPresenter(@NonNull V view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void skip() {
        processState(view.getCurrentState());
    }
}
