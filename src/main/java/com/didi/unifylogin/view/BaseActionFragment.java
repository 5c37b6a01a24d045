/*
 * Gives one-button steps a generic base presenter and inflates the shared action layout. It wires
 * the inherited title and subtitle fields and the next button, and subclasses attach the button's
 * behaviour.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;

/**
 * A step that shows a title, a subtitle and one button; the subclass says what the button does.
 */
public abstract class BaseActionFragment extends BaseLoginFragment<LoginPresenter> {
    /**
     * Set in createView, so it is null until the view has been created.
     */
    protected Button nextButton;

    @Override
    protected LoginPresenter createPresenter() {
        // A generic BasePresenter; no step-specific presenter is created here.
        return new BasePresenter<>(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.login_unify_fragment_action, container, false);
        titleText = rootView.findViewById(R.id.tv_title);
        subtitleText = rootView.findViewById(R.id.tv_sub_title);
        nextButton = rootView.findViewById(R.id.btn_next);
        return rootView;
    }
}
