/*
 * Checks, through calls on bl's default instance, that a value set on a builder reads back after
 * building and in a copy, and that the default instance still reads 0. It also checks that a later
 * write through the same builder leaves the first built value at 7. The second test takes a parser
 * from the default instance and expects it to give a bl that returns exactly the parsed bytes. It
 * expects a second buffer to throw bk.
 */
package com.google.android.libraries.navigation.internal.abf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bk;
import com.google.android.libraries.navigation.internal.adh.cr;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageModelTest {

    @Test
    public void builderCopiesAMessageAndTheBuiltFieldsReadBack() {
        bl.Builder builder = bl.DEFAULT_INSTANCE.s();
        builder.b_4.a = 7;
        bl first = builder.t();
        bl copy = bl.DEFAULT_INSTANCE.s().a(first).t();
        assertEquals(7, copy.a);
        assertNotSame(first, copy);
        // Building from the default instance leaves the default itself unchanged.
        assertEquals(0, bl.DEFAULT_INSTANCE.a);

        // A write after build copies first, as the generated code does, so the built message stays.
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        builder.b_4.a = 9;
        // The message built earlier still reads 7, while the builder now builds 9.
        assertEquals(7, first.a);
        assertEquals(9, builder.t().a);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void parserGivesAnInstanceAndKeepsItsBytes() throws Exception {
        cr<bl> parser = (cr<bl>) bl.DEFAULT_INSTANCE.a(at.g.g, null);
        byte[] wire = {8, 42, 18, 2, 'h', 'i'};
        bl parsed = parser.a(wire);
        assertSame(bl.class, parsed.getClass());
        // The parsed instance is expected to return the very bytes it was parsed from.
        assertArrayEquals(wire, parsed.o());
        assertThrows(bk.class, () -> parser.a(new byte[] {18, 5, 'h'}));
    }
}
