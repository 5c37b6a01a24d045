/*
 * Checks FeatureUtil's display name, access info and flag helpers on protos built by hand. The
 * helpers fill builder fields directly and set the presence bits that go with them, so each test
 * controls which fields count as present.
 */
package com.google.android.libraries.navigation.internal.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.aca.c;
import com.google.android.libraries.navigation.internal.acb.ao;
import com.google.android.libraries.navigation.internal.acb.ax;
import com.google.android.libraries.navigation.internal.acb.ay;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.acb.z;
import com.google.android.libraries.navigation.internal.el.at;
import com.google.android.libraries.navigation.internal.em.n;
import com.google.android.libraries.navigation.internal.zn.ac;

import org.junit.Test;

public class FeatureUtilTest {

    /**
     * With null text the part gets neither text nor bit 1; f carries the new-line flag either way.
     */
    private static ax.a_2 part(String text, boolean newLine) {
        ax.a_2 part = ax.h.s();
        if (text != null) {
            part.b_4.b = text;
            part.b_4.a |= 1;
        }
        part.b_4.f = newLine;
        return part;
    }

    private static ay text(ax.a_2... parts) {
        ay.a_2 builder = ay.f.s();
        for (ax.a_2 part : parts) {
            builder.a(part);
        }
        return builder.t();
    }

    private static bb.a_2 titled(int bits) {
        bb.a_2 feature = bb.t.s();
        // "A", an empty new-line part and a new-line "B" join to "A\n\nB": every new-line part
        // adds a break before its own text.
        feature.b_4.b_4 = text(part("A", false), part(null, true), part("B", true));
        feature.b_4.c_3 = text(part("C", false));
        feature.b_4.a = bits;
        return feature;
    }

    private static at.e entity(int bits, int value) {
        at.d.a_2 labelFlags = at.d.c.s();
        labelFlags.b_4.a = bits;
        labelFlags.b_4.b = value;
        at.e.b entity = at.e.o.s();
        entity.b_4.h = labelFlags.t();
        return entity.t();
    }

    @Test
    public void displayNameJoinsTitleAndSubtitleUnlessTheLocationIsNamed() {
        assertEquals("A\n\nB", FeatureUtil.getDisplayName(titled(0).t()));
        bb.a_2 feature = titled(2);
        // With bit 2 set, subtitle C is appended after a new line; with bits 0 it is left out.
        assertEquals("A\n\nB\nC", FeatureUtil.getDisplayName(feature.t()));

        ao.a_2 location = ao.i.s();
        location.b_4.g = "Named";
        location.b_4.a |= 0x80;
        feature.a(z.N, location.t());
        // A location whose bit 0x80 and name are set replaces the whole joined title and subtitle.
        assertEquals("Named", FeatureUtil.getDisplayName(feature.t()));
    }

    @Test
    public void accessSettersKeepEachOthersFieldsAndFlagsNeedBitAndValue() {
        bb.a_2 feature = bb.t.s();
        FeatureUtil.setAccessInfoText(feature, "Gate 3");
        ac code = () -> 7;
        FeatureUtil.setAccessInfoValue(feature, code);
        c.a_2 access = FeatureUtil.getAccessInfo(feature.t());
        assertEquals("Gate 3", access.b);
        // Setting the text and then the value keeps both in the access info.
        assertEquals(7, access.e);

        n flags = new n() {};
        // The same builder is reused, so each feature.a call replaces the entity set by the
        // previous line; the flag holds only with bit 2 set and value 1.
        assertFalse(FeatureUtil.isFlagEnabled(feature.t(), flags));
        assertFalse(FeatureUtil.isFlagEnabled(feature.a(at.a, entity(2, 0)).t(), flags));
        assertFalse(FeatureUtil.isFlagEnabled(feature.a(at.a, entity(1, 1)).t(), flags));
        assertTrue(FeatureUtil.isFlagEnabled(feature.a(at.a, entity(2, 1)).t(), flags));
    }
}
