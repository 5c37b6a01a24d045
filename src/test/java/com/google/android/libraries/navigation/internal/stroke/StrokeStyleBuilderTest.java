/*
 * Checks StrokeStyleBuilder's two factories. createSimpleStyle gives four zoom tiers, each with a
 * style of four segments in the order offset, stroke, fill and an empty one, and the style id
 * comes from RenderParams. createNamedStyle gives tiers whose first segment carries the name, with
 * width and gap divided by the crop factor.
 */
package com.google.android.libraries.navigation.internal.stroke;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.gmm.renderer.RenderParams;
import com.google.android.libraries.navigation.internal.style.StrokeSegment;
import com.google.android.libraries.navigation.internal.style.StrokeStyle;
import com.google.android.libraries.navigation.internal.style.StrokeStyleSet;
import com.google.android.libraries.navigation.internal.style.ZoomStyle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeStyleBuilderTest {

    @Test
    public void simpleStyleHasOffsetStrokeFillAndEmptySegmentsPerZoomTier() {
        // Colours are ARGB ints: the first goes to the stroke segment and the second to the fill.
        StrokeStyleSet set = StrokeStyleBuilder.createSimpleStyle(0xff0000ff, 0xff00ff00, new RenderParams(7));
        assertEquals(4, set.zoomStyles.size());
        ZoomStyle tier = set.zoomStyles.get(2);
        // The third tier starts at zoom 8.
        assertEquals(8, tier.zoom);
        StrokeStyle style = tier.style;
        assertEquals(7, style.styleId);
        List<StrokeSegment> segments = style.segments;
        assertEquals(4, segments.size());
        // Widths are stored as eight times the dp: offset 0, stroke 7 dp, fill 5 dp, then the empty one.
        assertEquals(0, segments.get(0).width);
        assertEquals(7 * 8, segments.get(1).width);
        assertEquals(0xff0000ff, segments.get(1).color);
        assertEquals(5 * 8, segments.get(2).width);
        assertEquals(0xff00ff00, segments.get(2).color);
        assertEquals(0, segments.get(3).width);
    }

    @Test
    public void namedStyleDividesWidthAndGapByTheCropFactor() {
        StrokeStyleSet set = StrokeStyleBuilder.createNamedStyle("dots", new RenderParams(1), 3);
        StrokeSegment segment = set.zoomStyles.get(2).style.segments.get(0);
        // The unscaled width here is 17 dp, or 136 stored units. Crop factor 3 turns that into 136
        // / 3 = 45 by integer division, and the gap of 16 becomes 5.
        assertEquals(17 * 8 / 3, segment.width);
        assertEquals(16 / 3, segment.gap);
        assertEquals("dots", segment.name);
        // The last tier starts at zoom 16.
        assertEquals(16, set.zoomStyles.get(3).zoom);
    }
}
