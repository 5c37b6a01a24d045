/*
 * Checks how Stroke.a reads a cs proto: the width is in eighths, the dashes keep their order, and
 * the bits choose the colours. proto fills the builder's fields directly, and every stroke it
 * builds carries the string arrow in g.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.acb.ad;
import com.google.android.libraries.navigation.internal.acb.cs;
import com.google.android.libraries.navigation.internal.adh.aw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeTest {

    private static cs proto(int bits, int color, int endColor, int width, int... dashes) {
        cs.a_2 builder = cs.l.s();
        builder.b_4.a = bits;
        builder.b_4.b = color;
        builder.b_4.c_3 = endColor;
        builder.b_4.d = width;
        // The dash list is sized to the dashes before they are added in order.
        aw list = aw.b.a(dashes.length);
        for (int dash : dashes) {
            list.add(dash);
        }
        builder.b_4.e = list;
        builder.b_4.g = "arrow";
        return builder.t();
    }

    @Test
    public void protoStrokeReadsEighthsDashesAndColours() {
        Stroke stroke = Stroke.a(proto(0x1, 0xff112233, 0xff445566, 20, 4, 2), new ad());
        // 20 eighths is 2.5.
        assertEquals(2.5f, stroke.width, 0f);
        assertArrayEquals(new int[] {4, 2}, stroke.dashes);
        assertEquals(6, stroke.e_3);
        assertEquals(2, stroke.f);
        // Without bit 2 the end colour is the start colour.
        assertEquals(0xff112233, stroke.endColor);
        assertTrue(stroke.b());

        // A stamp without a colour (bit 0x20, no bit 1) is drawn white; bit 2 takes the end colour.
        Stroke stamped = Stroke.a(proto(0x20 | 0x2, 0xff112233, 0xff445566, 8), new ad());
        // -1 is 0xffffffff, opaque white.
        assertEquals(-1, stamped.color);
        assertEquals(0xff445566, stamped.endColor);
        assertFalse(stamped.a());
        assertEquals(1, stamped.f);
        // A different colour, end colour and width make the strokes unequal.
        assertFalse(stamped.equals(stroke));
    }
}
