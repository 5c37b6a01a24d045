/*
 * Extends the login presenter contract with a skip call for action steps.
 */
package com.didi.unifylogin.base.presenter;

public interface ActionPresenter extends LoginPresenter {

    void skip();
}
