/*
 * Adds a single submit call for the step's input.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * A step presenter that submits what its step took in.
 */
public interface LoginPresenter2 extends LoginPresenter {

    void submit();
}
