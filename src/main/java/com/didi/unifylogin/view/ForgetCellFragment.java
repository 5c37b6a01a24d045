/*
 * A login screen for the forgotten-phone-number state that only displays a fixed layout: it pairs
 * itself with a generic BasePresenter, reports STATE_FORGET_CELL as its state and wires no
 * listeners, since initView is empty.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.utils.LoginState;

public class ForgetCellFragment extends BaseLoginFragment {

    @Override
    protected LoginPresenter createPresenter() {
        return new BasePresenter<>(this, context);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_FORGET_CELL;
    }

    @Override
    public void initView() {
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup root) {
        // Passing false returns the inflated view without attaching it to root.
        return inflater.inflate(R.layout.login_unify_fragment_forget_cell, root, false);
    }
}
