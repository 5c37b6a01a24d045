/*
 * Tests TrafficController against a v host, an OverlayManager over it and a map view that records
 * paddings. Calls made before attach are kept and applied when attach runs: adding and removing
 * overlays, setting the viewport, enabling traffic and setting the route state. Calls made while
 * attached take effect at once, and detach hides the overlays and stops the taps.
 */
package com.google.android.libraries.navigation.internal.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.el.n;
import com.google.android.libraries.navigation.internal.el.v;
import com.google.android.libraries.navigation.internal.ey.q;
import com.google.android.libraries.navigation.internal.ey.t;
import com.google.android.libraries.navigation.internal.overlay3.OverlayManager;
import com.google.android.libraries.navigation.internal.tz.d;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafficControllerTest {

    private final v host = new v();
    /**
     * Each call to the map view's a adds its four values in the order top, right, bottom, left.
     */
    private final List<int[]> paddings = new ArrayList<>();
    private final com.google.android.libraries.navigation.internal.vp.f mapView =
            new com.google.android.libraries.navigation.internal.vp.f() {
                @Override
                public void a(int top, int right, int bottom, int left) {
                    paddings.add(new int[] {top, right, bottom, left});
                }

                @Override
                public Rect b() {
                    return new Rect();
                }
            };

    /**
     * Builds a d with a 40 by 20 bitmap placed at the given latitude and longitude.
     */
    private static d overlay(double latitude, double longitude) {
        d overlay = new d();
        overlay.a = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        overlay.b = new s(latitude, longitude);
        overlay.d = 0.5f;
        overlay.e = 1f;
        return overlay;
    }

    @Test
    public void whatIsSetBeforeAttachIsReplayedOnAttach() {
        TrafficController controller = TrafficController.create();
        controller.addOverlay(overlay(48.8584, 2.2945));
        // Added and then removed before attach, so it must not appear once attached.
        com.google.android.libraries.navigation.internal.tz.a_2 dropped = controller.addOverlay(overlay(1, 1));
        controller.removeOverlay(dropped);
        controller.setViewport(1, 2, 3, 4);
        // Replaces the earlier viewport; only these values are expected to be applied.
        controller.setViewport(10, 20, 30, 40);
        // Gets true for each call that reports the traffic layer as enabled.
        List<Boolean> trafficLayer = new ArrayList<>();
        controller.setTrafficEnabled(true);
        List<q> taps = new ArrayList<>();
        controller.setRouteState(tap -> taps.add(tap));

        t viewListener = new t();
        // attach takes the layer switch, an OverlayManager over host, the map view and the view
        // listener, in that order.
        controller.attach((layer, enabled) -> trafficLayer.add(layer == com.google.android.libraries.navigation.internal.dp.LayerType.TRAFFIC && enabled),
                OverlayManager.create(host, () -> null), mapView, viewListener);

        // Only the overlay still pending is shown, anchored at its place by its bottom right.
        assertEquals(1, host.c().a().size());
        bb marker = host.c().a().iterator().next().c;
        // Positions are expected in degrees times 10^7: 48.8584 gives 488584000 and 2.2945 gives
        // 22945000, within 10.
        assertEquals(488584000, marker.d_3.b.b, 10);
        assertEquals(22945000, marker.d_3.b.c, 10);
        assertEquals(com.google.android.libraries.navigation.internal.acb.a_2.a_3.BOTTOM_RIGHT.j, marker.d_3.c);
        // Only the latest bounds are applied; the saved traffic state reaches the layer switch.
        assertEquals(1, paddings.size());
        // The fourth recorded value matches setViewport's last argument, 40, from the later call.
        assertEquals(40, paddings.get(0)[3]);
        assertEquals(List.of(true), trafficLayer);
        // The route state gets the taps that nothing else took.
        q tap = new q();
        // The tap passes through viewListener.a, which returns true because the route state took
        // it.
        assertTrue(viewListener.a(tap));
        assertSame(tap, taps.get(0));

        // Detaching hides the overlays and stops the taps.
        controller.detach();
        assertTrue(host.c().a().isEmpty());
        // After detach the listener no longer passes taps on and returns false.
        assertFalse(viewListener.a(new q()));
    }

    @Test
    public void anOverlayAddedWhileAttachedShowsOnceAndGoesWhenRemoved() {
        TrafficController controller = TrafficController.create();
        // Attached first, so addOverlay below shows its marker at once.
        controller.attach((layer, enabled) -> true, OverlayManager.create(host, () -> null), mapView, new t());
        com.google.android.libraries.navigation.internal.tz.a_2 entry = controller.addOverlay(overlay(0, 0));
        assertEquals(1, host.c().a().size());
        n marker = host.c().a().iterator().next();
        controller.removeOverlay(entry);
        // Removal takes the marker off the host while still attached.
        assertFalse(host.c().a().contains(marker));
    }
}
