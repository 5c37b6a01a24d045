/*
 * Declares the account actions native code forwards to the passport module; PassportServiceImpl
 * sends each one as a message named after the method.
 */
package com.didi.rlab.uni_foundation.passport;

/**
 * Account flows that the app asks of the passport module.
 */
public interface PassportActions {
    void modifyPassword();

    void modifyEmail();

    void setCell();

    void cancelAccount();

    void clearSession();
}
