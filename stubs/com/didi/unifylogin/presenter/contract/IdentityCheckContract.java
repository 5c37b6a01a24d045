// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the identity check presenter of the code sign-in.
package com.didi.unifylogin.presenter.contract;

public interface IdentityCheckContract extends LoginPresenter2 {
}
