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
    public void anIntentStartedInANewTaskGetsTheShorterTimeout() {
        Intent newTask = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(Long.valueOf(8500), Timeout.fromIntent(newTask).getValue());
        assertEquals(Long.valueOf(58500), Timeout.fromIntent(new Intent()).getValue());
        assertThrows(IllegalArgumentException.class, () -> Timeout.fromIntent(null));
    }
}
