/*
 * Saves the e-mail, first and last name and promo code after sign-up, tied to the ticket. The
 * scene is fixed at construction, and each setter sets one field and returns this.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request to save the e-mail, names and promo code after sign-up.
 */
public class SetEmailParam extends BaseParam {
    public final int scene;
    public String ticket;
    public String email;
    public String firstName;
    public String lastName;
    /**
     * Stays null unless setPromoCode is called, as do the other string fields left unset.
     */
    public String promoCode;

    public SetEmailParam(Context context, int scene) {
        this.scene = scene;
    }

    public SetEmailParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public SetEmailParam setEmail(String email) {
        this.email = email;
        return this;
    }

    public SetEmailParam setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public SetEmailParam setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SetEmailParam setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        return this;
    }
}
