/*
 * Adds reading the e-mail to CertificationView, with null defaults for the names and the promo
 * code and a no-op promo dialog, so each implementation supplies only what its step asks.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.CertificationView;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;

/**
 * An e-mail entry step; the new e-mail step asks no names or promo code.
 */
public interface SetEmailView extends CertificationView {

    String getEmail();

    default String getFirstName() {
        return null;
    }

    default String getLastName() {
        return null;
    }

    default String getPromoCode() {
        return null;
    }

    /** A step without a promo code has no promo dialog. */
    default void showPromoDialog(SetEmailResponse.PromoConfig config) {
    }
}
