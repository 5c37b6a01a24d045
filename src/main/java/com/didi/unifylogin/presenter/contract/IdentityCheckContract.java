package com.didi.unifylogin.presenter.contract;

/**
 * The identity check presenter of the code sign-in.
 */
public interface IdentityCheckContract extends LoginPresenter2 {
}
