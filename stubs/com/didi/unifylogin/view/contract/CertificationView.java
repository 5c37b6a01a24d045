// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the identity certification step.
package com.didi.unifylogin.view.contract;

public interface CertificationView extends IdentityCheckView {

    String getLastNameText();

    /** The step asks a name and an id number only. */
    default String getIdType() {
        return null;
    }

    default String getBirthday() {
        return null;
    }
}
