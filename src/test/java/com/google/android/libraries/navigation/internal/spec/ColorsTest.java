/*
 * Checks that Colors.withAlpha scales a color's alpha byte and that results built with different
 * ratios are not equal.
 */
package com.google.android.libraries.navigation.internal.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ColorsTest {

    @Test
    public void withAlphaScalesTheBaseAlphaByTheGivenRatio() {
        ColorSpec red = ColorConstant.of(0x80FF0000);

        // Alpha 0x80 times 0.5 gives 0x40, while the RGB bytes stay FF0000.
        assertEquals(0x40FF0000, Colors.withAlpha(red, 0.5f).getColor(null));
        assertEquals(0x80FF0000, Colors.withAlpha(red, 1f).getColor(null));
        assertNotEquals(Colors.withAlpha(red, 0.5f), Colors.withAlpha(red, 1f));
    }
}
