// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the identity check presenter of the forgotten-password flow.
package com.didi.unifylogin.presenter.contract;

public interface LoginPresenter extends LoginPresenter2 {
}
