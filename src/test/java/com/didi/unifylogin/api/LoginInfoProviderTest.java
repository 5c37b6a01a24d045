/*
 * Checks that a fresh LoginInfoProvider with nobody signed in reports logged out and null phone
 * numbers.
 */
package com.didi.unifylogin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginInfoProviderTest {

    @Test
    public void loggedOutAppReportsNoLogin() {
        LoginInfoService loginInfo = new LoginInfoProvider();

        assertFalse(loginInfo.isLoggedIn());
        assertNull(loginInfo.getPhoneNumber());
        assertNull(loginInfo.getFullPhoneNumber());
        // The uid text with nobody signed in is "0", not null or empty.
        assertEquals("0", loginInfo.getUidText());
    }
}
