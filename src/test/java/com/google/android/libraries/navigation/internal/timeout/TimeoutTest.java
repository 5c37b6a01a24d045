/*
 * Checks Timeout.fromIntent. An intent with FLAG_RECEIVER_FOREGROUND yields 8500, any other intent
 * yields 58500, and a null intent throws IllegalArgumentException.
 */
package com.google.android.libraries.navigation.internal.timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeoutTest {

    @Test
    public void aForegroundBroadcastGetsTheShorterTimeout() {
        Intent foreground = new Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        assertEquals(Long.valueOf(8500), Timeout.fromIntent(foreground).getValue());
        // A plain intent with no flags gets the longer value.
        assertEquals(Long.valueOf(58500), Timeout.fromIntent(new Intent()).getValue());
        assertThrows(IllegalArgumentException.class, () -> Timeout.fromIntent(null));
    }
}
