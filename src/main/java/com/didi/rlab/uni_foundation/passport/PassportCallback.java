/*
 * Declares the logout hook that PassportServiceImpl calls on every loaded implementation.
 */
package com.didi.rlab.uni_foundation.passport;

/**
 * The app's answer to the passport module's logout; registered as an SPI service.
 */
public interface PassportCallback {
    void onLogout();
}
