// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): a set-password step.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.CertificationView;

public interface SetPasswordView extends CertificationView {
}
