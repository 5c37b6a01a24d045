/*
 * Checks which textures and style kinds this package's k class picks for a travel mode and the
 * alternate, deactivated and dimmed flags. A fake renderer wraps each sprite or legend style in a
 * Spec that loads at once. textures then takes the three specs from the av node and turns each
 * sprite back into the drawable resource id it was created from, through the Robolectric shadow.
 * The expected ids are fields of the imported eg.k.
 */
package com.google.android.libraries.navigation.internal.ew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.gmm.renderer.bs;
import com.google.android.libraries.navigation.internal.acb.bl;
import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.el.ar;
import com.google.android.libraries.navigation.internal.el.bg;
import com.google.android.libraries.navigation.internal.eg.k;
import com.google.android.libraries.navigation.internal.ev.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteStyleSetsTest {

    /** A spec that is loaded at once and remembers what it was made from. */
    private static final class Spec implements ar {
        /**
         * Only one of the two fields is set, depending on which renderer method made the spec.
         */
        final d sprite;
        final bl legendStyle;

        Spec(d sprite, bl legendStyle) {
            this.sprite = sprite;
            this.legendStyle = legendStyle;
        }

        @Override
        public void a(Runnable onLoaded) {
            // Runs the callback at once, so a spec counts as loaded as soon as it is made.
            onLoaded.run();
        }

        @Override
        public int a() {
            return 0;
        }
    }

    /**
     * Records what each spec was made from, so the test can read the chosen sprite or legend style
     * back.
     */
    private static final bg RENDERER = new bg() {
        @Override
        public ar a(d sprite) {
            return new Spec(sprite, null);
        }

        @Override
        public ar a(bl legendStyle) {
            return new Spec(null, legendStyle);
        }
    };

    /**
     * The alternate flag reaches the sets through a supplier, and the other two flags go straight
     * to sets.a.
     */
    private static ax styles(aa travelMode, boolean alternate, boolean deactivated, boolean dimmed)
            throws Exception {
        // The full name is needed because the simple name k refers to the imported eg.k.
        com.google.android.libraries.navigation.internal.ew.k sets =
                new com.google.android.libraries.navigation.internal.ew.k(() -> null, () -> RENDERER,
                        RuntimeEnvironment.getApplication().getResources(), () -> alternate);
        return sets.a(travelMode, deactivated, dimmed).get();
    }

    /**
     * Works only for polyline styles whose three specs were made from sprites; a legend-based spec
     * has a null sprite.
     */
    private static int[] textures(ax renderable) {
        av node = (av) ((PolylineRenderable) renderable).a;
        int[] ids = new int[3];
        Spec[] specs = {(Spec) node.a, (Spec) node.b, (Spec) node.c};
        for (int i = 0; i < 3; i++) {
            ids[i] = shadowOf(specs[i].sprite.a.a).getCreatedFromResId();
        }
        return ids;
    }

    @Test
    public void walkingRoutePicksDeactivatedBeforeDimmedAndTheFlagPicksTheAlternateSet() throws Exception {
        assertArrayEquals(new int[] {k.c, k.d, k.a}, textures(styles(aa.WALK, false, false, false)));
        // With the alternate flag set the textures are the same whether or not dimmed is set, so
        // the flag takes precedence over dimming.
        assertArrayEquals(new int[] {k.e, k.e, k.b}, textures(styles(aa.WALK, true, false, false)));
        assertArrayEquals(new int[] {k.d, k.d, k.a}, textures(styles(aa.WALK, false, false, true)));
        assertArrayEquals(new int[] {k.e, k.e, k.b}, textures(styles(aa.WALK, true, false, true)));
        // With deactivated set the first two textures are p and q whether or not dimmed is set;
        // the alternate flag changes only the third texture, from n to o.
        assertArrayEquals(new int[] {k.p, k.q, k.n}, textures(styles(aa.WALK, false, true, true)));
        assertArrayEquals(new int[] {k.p, k.q, k.o}, textures(styles(aa.WALK, true, true, false)));

        av deactivated = (av) ((PolylineRenderable) styles(aa.WALK, false, true, false)).a;
        d stamps = ((Spec) deactivated.c).sprite;
        // The third spec of a deactivated set comes from a sprite in bucket
        // POLYLINE_DEACTIVATED_WITH_STAMPS with c equal to 2.
        assertEquals(bs.POLYLINE_DEACTIVATED_WITH_STAMPS, stamps.b);
        assertEquals(2, stamps.c);
    }

    @Test
    public void travelModePicksTheStyleKind() throws Exception {
        // DRIVE gives a StampRenderable, TRANSIT a MarkerRenderable, and BICYCLE a polyline built
        // from legend styles rather than sprites.
        assertTrue(styles(aa.DRIVE, false, false, false) instanceof StampRenderable);
        assertTrue(styles(aa.TRANSIT, false, false, false) instanceof MarkerRenderable);
        av legend = (av) ((PolylineRenderable) styles(aa.BICYCLE, false, false, false)).a;
        assertEquals(bl.LEGEND_STYLE_PRIMARY_ROUTE, ((Spec) legend.a).legendStyle);
        assertEquals(bl.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE, ((Spec) legend.b).legendStyle);
        assertEquals(bl.LEGEND_STYLE_SECONDARY_ROUTE, ((Spec) legend.c).legendStyle);
    }
}
