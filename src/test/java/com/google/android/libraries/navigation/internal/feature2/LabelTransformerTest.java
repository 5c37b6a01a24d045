/*
 * Checks that LabelTransformer maps a point only between onTransform and reset, with apply's
 * result telling whether out was written; a point maps to the corner plus its coordinates times
 * the two axes.
 */
package com.google.android.libraries.navigation.internal.feature2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.gmm.map.api.model.ScreenPoint;

import org.junit.Test;

public class LabelTransformerTest {

    @Test
    public void aRotatedLabelIsPlacedInScreenSpaceAroundItsNewCenterUntilReset() {
        LabelTransformer transformer = new LabelTransformer();
        ScreenPoint out = new ScreenPoint(-1, -1);
        assertFalse(transformer.apply(null, 10, 4, out));
        // Unmapped, out keeps its -1.
        assertEquals(-1, out.x, 0);

        // Rotation 0 with scales 2 and 1: the axes are (2, 0) and (0, 1), the corner is half of
        // both axes back from the center.
        transformer.onTransform(new ScreenPoint(100, 100), 0, 2, 1);
        assertTrue(transformer.apply(null, 10, 4, out));
        // Corner (99, 99.5) plus 10 times (2, 0) plus 4 times (0, 1) gives (119, 103.5).
        assertEquals(119, out.x, 1e-4);
        assertEquals(103.5f, out.y, 1e-4);

        // A quarter turn: the axes are (0, 1) and (-1, 0), the corner (0.5, -0.5).
        transformer.onTransform(new ScreenPoint(0, 0), Math.PI / 2, 1, 1);
        transformer.apply(null, 10, 4, out);
        // Corner (0.5, -0.5) plus 10 times (0, 1) plus 4 times (-1, 0) gives (-3.5, 9.5).
        assertEquals(-3.5f, out.x, 1e-4);
        assertEquals(9.5f, out.y, 1e-4);

        transformer.reset();
        assertFalse(transformer.apply(null, 10, 4, new ScreenPoint()));
    }
}
