/*
 * Drives AutoPanController with a fake map controller and a real event bus, recording the mode of
 * each AutoPanModeEvent in posted. The controller is attached to a navigation session. The test
 * then requests modes and sets camera positions, and after each step checks the controller's mode,
 * the fake map's tracking and compass flags, and the session's auto-pan flag. The final posted
 * list shows that the refused TRACKING request posted nothing, while each of the three later
 * changes posted once.
 */
package com.google.android.libraries.navigation.internal.autopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanModeEvent;
import com.google.android.libraries.navigation.internal.camera.CameraMode;
import com.google.android.libraries.navigation.internal.camera.CameraPosition;
import com.google.android.libraries.navigation.internal.camera.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.indicator.DisplayMode;
import com.google.android.libraries.navigation.internal.mapcontrol.CameraListener;
import com.google.android.libraries.navigation.internal.mapcontrol.MapController;
import com.google.android.libraries.navigation.internal.mb.b;
import com.google.android.libraries.navigation.internal.session.NavigationSession;
import com.google.android.libraries.navigation.internal.settings.NavigationSettings;
import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoPanControllerTest {

    @Test
    public void followingModesNeedAViewportCentreAndAPositionsFramingDecidesTheMode() {
        FakeMap map = new FakeMap();
        EventBus2 bus = new EventBus2();
        List<AutoPanMode> posted = new ArrayList<>();
        // Subscribers are gathered by event class; the handler below casts each event and appends
        // its mode to the list given to its constructor.
        es.b builder = new ey.b<>();
        builder.b(AutoPanModeEvent.class, new b<List<AutoPanMode>>(AutoPanModeEvent.class, posted) {
            @Override
            public void a(Object event) {
                a.add(((AutoPanModeEvent) event).mode);
            }
        });
        bus.a(posted, (ey) builder.a());
        AutoPanController controller =
                new AutoPanController(bus, null, null, map, new NavigationSettings(15f, false));
        // CameraState::new supplies the session's camera state.
        NavigationSession session = new NavigationSession(CameraState::new, null);
        controller.attach(session, null);

        // No viewport centre: following is dropped without an event.
        controller.setAutoPanMode(AutoPanMode.TRACKING);
        assertEquals(AutoPanMode.OFF, controller.getMode());
        assertEquals(List.of(), posted);

        // From now on, getViewportCenter reports that a centre exists.
        map.hasCentre = true;
        controller.setAutoPanMode(AutoPanMode.COMPASS);
        assertEquals(AutoPanMode.COMPASS, controller.getMode());
        // COMPASS turns on both tracking and compass on the map and marks the session as
        // auto-panning.
        assertTrue(map.tracking);
        assertTrue(map.compass);
        assertTrue(session.isAutoPanActive());

        // A position's framing overrides the requested mode.
        CameraPositionBuilder position = CameraPosition.builder();
        // LOCATION_ONLY framing gives TRACKING, so compass is switched off while tracking stays
        // on.
        position.mode = CameraMode.LOCATION_ONLY;
        controller.setCameraPosition(position.build(), true);
        assertEquals(AutoPanMode.TRACKING, controller.getMode());
        assertFalse(map.compass);

        // No position turns auto-pan off.
        controller.setCameraPosition(null, false);
        assertEquals(AutoPanMode.OFF, controller.getMode());
        assertFalse(map.tracking);
        assertFalse(session.isAutoPanActive());
        // Three changes, each posted once in order; the refused request at the start added
        // nothing.
        assertEquals(List.of(AutoPanMode.COMPASS, AutoPanMode.TRACKING, AutoPanMode.OFF), posted);
    }

    /**
     * Records only the viewport-centre answer and the tracking and compass switches; every other
     * method is a no-op or returns a fixed value.
     */
    private static final class FakeMap implements MapController {
        boolean hasCentre;
        boolean tracking;
        boolean compass;

        @Override public void attach(NavigationSession session, Resources resources) {}
        @Override public void detach() {}
        @Override public void start() {}
        @Override public void stop() {}
        @Override public void addCameraListener(CameraListener listener) {}
        @Override public void removeCameraListener(CameraListener listener) {}
        @Override public int getViewportHeight() { return 0; }
        /**
         * Reports a centre only when hasCentre is set, and leaves the passed point untouched.
         */
        @Override public boolean getViewportCenter(GeoPoint center) { return hasCentre; }
        @Override public float getZoom() { return 15f; }
        @Override public DisplayMode getDisplayMode() { return DisplayMode.MAP; }
        @Override public void enableTracking() { tracking = true; }
        @Override public void disableTracking() { tracking = false; }
        @Override public void updateTrackingUi() {}
        @Override public void setCompassMode(boolean compass) { this.compass = compass; }
    }
}
