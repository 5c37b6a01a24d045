/*
 * Checks that StyleUpdates.withCustomizations fills absent overrides of a ch only where the bits
 * of its nested payload ask for them, and keeps an override that is already supplied. The
 * customizations helper builds each input, and the test feeds it payload bit patterns with and
 * without a given f.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.navigation.internal.acb.at;
import com.google.android.libraries.navigation.internal.acb.ch;
import com.google.android.libraries.navigation.internal.aci.i;

import org.junit.Test;

public class StyleUpdatesTest {

    /**
     * Puts payloadBits in the payload's a. When first is non-null, it is stored in f and bit 16 is
     * set in the builder's a along with it.
     */
    private static ch customizations(int payloadBits, i first) {
        at.a_2 payload = at.f.s();
        payload.b_4.a = payloadBits;
        ch.a_2 builder = ch.k.s();
        builder.b_4.c = payload.t();
        if (first != null) {
            builder.b_4.f = first;
            builder.b_4.a |= 16;
        }
        return builder.t();
    }

    @Test
    public void missingOverridesAreFilledOnlyWhereThePayloadAsksAndGivenOnesStay() {
        ch both = StyleUpdates.withCustomizations(customizations(2 | 4, null));
        assertEquals(56846, both.f.b);
        assertEquals(68109, both.g.b);
        // The result's a must carry both bits, not only the filled fields.
        assertEquals(16 | 32, both.a & (16 | 32));

        ch secondOnly = StyleUpdates.withCustomizations(customizations(4, null));
        assertNull(secondOnly.f);
        assertEquals(68109, secondOnly.g.b);

        i.b given = i.e.s();
        given.b_4.b = 7;
        given.b_4.a |= 1;
        i first = given.t();
        // With payload bit 2 and an f already given, the same instance must come back rather than
        // a filled-in value.
        assertSame(first, StyleUpdates.withCustomizations(customizations(2, first)).f);
    }
}
