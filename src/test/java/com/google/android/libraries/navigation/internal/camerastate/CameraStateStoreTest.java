/*
 * Checks that CameraStateStore saves a camera position to shared preferences and loads it back,
 * and how the age of the saved position is judged. setUp wires the store to a clock, a fixed
 * region string, a gate flag, a nullable hint, the app's preferences, an event list and an
 * executor, all through lambdas. Tests save with store.a(camera, flag), then load with
 * store.a(builder) and compare the returned h constant and the builder's filled fields.
 */
package com.google.android.libraries.navigation.internal.camerastate;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.ei.h;
import com.google.android.libraries.navigation.internal.eq.a_2;
import com.google.android.libraries.navigation.internal.eq.b;
import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.proto.en;
import com.google.android.libraries.navigation.internal.zn.i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraStateStoreTest {
    /**
     * One-element arrays let the lambdas handed to the store read values that the tests change
     * later. The clock starts at one day rather than zero.
     */
    private final long[] now = {TimeUnit.DAYS.toMillis(1)};
    private final List<ae> events = new ArrayList<>();
    private final boolean[] gateOn = {true};
    private en hint;
    private CameraStateStore store;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Empties the preferences file named camera before each test.
        context.getSharedPreferences("camera", 0).edit().clear().commit();
        com.google.android.libraries.navigation.internal.ss.b clock = new com.google.android.libraries.navigation.internal.ss.b() {
            @Override
            public long a() {
                return now[0];
            }
        };
        // Runnable::run runs submitted work at once on the calling thread, so saves and logged
        // events are done before the next assertion.
        store = new CameraStateStore(clock, () -> "region", () -> gateOn[0], () -> hint,
                context::getSharedPreferences, events::add, Runnable::run);
    }

    /**
     * Sets the target through the builder and the zoom through its c field.
     */
    private static b camera(double lat, double lng, float zoom) {
        a_2 builder = b.a().a(new s(lat, lng));
        builder.c = zoom;
        return builder.a();
    }

    @Test
    public void savedPositionLoadsBackWithItsTrackingState() {
        store.a(camera(37.5, -122.25, 15f), false);
        a_2 builder = b.a();
        // A position saved with false loads back as h.c and fills the builder with the saved
        // latitude, longitude and zoom.
        assertEquals(h.c, store.a(builder));
        b loaded = builder.a();
        assertEquals(37.5, loaded.h.a, 1e-5);
        assertEquals(-122.25, loaded.h.b_4, 1e-5);
        assertEquals(15f, loaded.j, 0f);

        store.a(camera(1, 2, 3f), true);
        // Saving the same kind of position with true makes the load return h.b instead.
        assertEquals(h.b, store.a(b.a()));
    }

    @Test
    public void nothingSavedGivesTheDefaultAndLogsIt() {
        store.a(camera(10, 20, 12f), false);
        // The earlier save is followed by store.a(), after which the load gives h.a, leaves zoom
        // at 0 and logs one event with code i.A.
        store.a();
        a_2 builder = b.a();
        assertEquals(h.a, store.a(builder));
        assertEquals(0f, builder.a().j, 0f);
        assertEquals(1, events.size());
        assertEquals(i.A, events.get(0).a);
    }

    @Test
    public void positionOlderThanTheMaximumAgeIsStaleWhileTheGateIsOn() {
        store.a(camera(10, 20, 12f), false);
        // One millisecond short of an hour still loads as h.c, and one millisecond more gives h.b,
        // so an age of exactly one hour already counts as too old.
        now[0] += TimeUnit.HOURS.toMillis(1) - 1;
        assertEquals(h.c, store.a(b.a()));
        now[0] += 1;
        assertEquals(h.b, store.a(b.a()));

        // The hint's age (bit 8 marks it) replaces the default hour.
        en.Builder hintBuilder = en.DEFAULT_INSTANCE.s();
        hintBuilder.b_4.a = 8;
        hintBuilder.b_4.c = 7200;
        hint = hintBuilder.t();
        // With the hint set, the same hour-old position loads as h.c again.
        assertEquals(h.c, store.a(b.a()));

        hint = null;
        gateOn[0] = false;
        // With the gate off and no hint, the hour-old position loads as h.c, so the age is not
        // checked.
        assertEquals(h.c, store.a(b.a()));
    }
}
