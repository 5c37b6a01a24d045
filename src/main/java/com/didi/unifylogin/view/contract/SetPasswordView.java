package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.CertificationView;

/**
 * A set-password step.
 */
public interface SetPasswordView extends CertificationView {
}
