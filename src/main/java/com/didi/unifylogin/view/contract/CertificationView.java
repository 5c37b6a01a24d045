/*
 * Adds a last name to the identity-details contract and defaults id type and birthday to null for
 * steps that do not ask them.
 */
package com.didi.unifylogin.view.contract;

/**
 * The identity certification step.
 */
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
