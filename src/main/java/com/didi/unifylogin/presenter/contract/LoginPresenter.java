package com.didi.unifylogin.presenter.contract;

/**
 * The identity check presenter of the forgotten-password flow.
 */
public interface LoginPresenter extends LoginPresenter2 {
}
