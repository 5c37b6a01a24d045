/*
 * Base type for code-step presenters: subclasses must implement submit and may override
 * getChoiceItems.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.utils.LoginChoicePopUtil;
import com.didi.unifylogin.view.contract.FaceLoginView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a code step: submits the typed code and lists the other ways the step offers.
 */
public abstract class LoginPresenterBase extends BasePresenter<FaceLoginView> {

    protected List<LoginChoicePopUtil.ChoiceItem> choiceItems;

    public LoginPresenterBase(@NonNull FaceLoginView view, @NonNull Context context) {
        super(view, context);
    }

    public List<LoginChoicePopUtil.ChoiceItem> getChoiceItems() {
        // Returns a new empty list on every call, so by default the step offers no other ways and
        // callers may change the list freely.
        return new ArrayList<>();
    }

    public abstract void submit();
}
