/*
 * Checks how CameraController passes camera states from an event bus to a state controller. The
 * fake controller appends a line to calls for every method invoked, and each assertion compares
 * the exact sequence. The test posts z events that carry a state and e events that carry a
 * boolean. The log shows that z events have no effect until e(true) arrives, that a previous state
 * is detached before the next is applied, and that after controller.b() nothing more is recorded.
 */
package com.google.android.libraries.navigation.internal.camerastate2;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.acj.cl;
import com.google.android.libraries.navigation.internal.ia.e;
import com.google.android.libraries.navigation.internal.ij.h;
import com.google.android.libraries.navigation.internal.route2.RouteList;
import com.google.android.libraries.navigation.internal.ul.z;
import com.google.android.libraries.navigation.internal.vd.af;
import com.google.android.libraries.navigation.internal.vd.r;
import com.google.android.libraries.navigation.internal.vd.s;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {
    /**
     * Ordered record of every call the fake controller receives, shared by all its overrides.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Records only the simple class name of a state, so a cleared state shows as "state null".
     */
    private final com.google.android.libraries.navigation.internal.il.b stateController =
            new com.google.android.libraries.navigation.internal.il.b() {
                @Override
                public void a(af state) {
                    calls.add("state " + (state == null ? null : state.getClass().getSimpleName()));
                }

                @Override
                public void a(aa point) {
                    calls.add("point " + point.a);
                }

                @Override
                public void c() {
                    calls.add("detach point");
                }

                // Records each segment as its b and c values joined by a dash.
                @Override
                public void a(cl framing, h.a_2[] segments) {
                    StringBuilder text = new StringBuilder("route");
                    for (h.a_2 segment : segments) {
                        text.append(' ').append(segment.b).append('-').append(segment.c);
                    }
                    calls.add(text.toString());
                }

                @Override
                public void i() {
                    calls.add("detach route");
                }
            };

    /**
     * A state whose a() always gives a point with first value 42.
     */
    private static final class PointState extends s {
        @Override
        public boolean k() {
            return false;
        }

        @Override
        public aa a() {
            return new aa(42, 0);
        }
    }

    /**
     * The options and end objects are created once and kept, so the test can set option fields
     * before posting the state and the controller sees those values.
     */
    private static final class RouteState extends r {
        final cl.c options = new cl.c();
        final com.google.android.libraries.navigation.internal.gq.aa end =
                new com.google.android.libraries.navigation.internal.gq.aa();

        @Override
        public boolean k() {
            return false;
        }

        @Override
        public cl.c e() {
            return options;
        }

        @Override
        public cl f() {
            return new cl();
        }

        @Override
        public RouteList g() {
            return null;
        }

        @Override
        public com.google.android.libraries.navigation.internal.gq.aa h() {
            return new com.google.android.libraries.navigation.internal.gq.aa();
        }

        @Override
        public com.google.android.libraries.navigation.internal.gq.aa i() {
            return end;
        }
    }

    @Test
    public void updatesApplyOnlyWhileUnpausedAndAStateIsDetachedBeforeTheNext() {
        com.google.android.libraries.navigation.internal.mb.e bus = new com.google.android.libraries.navigation.internal.mb.e();
        CameraController controller = new CameraController(stateController, bus);
        // Starts the controller's handling of bus events; controller.b() at the end of the test
        // stops it.
        controller.a();

        bus.b(new z(new PointState()));
        // Before any e(true) the state is not applied and nothing is recorded.
        assertEquals(List.of(), calls);

        bus.b(new e(true));
        bus.b(new z(new PointState()));
        // The state is set before its point is attached.
        assertEquals(List.of("state PointState", "point 42"), calls);

        // Bit 2 selects only the end segment; without a range it gets cl.f.d's.
        RouteState route = new RouteState();
        route.options.a = 2;
        route.options.c_3 = new cl.f();
        route.options.c_3.b = 5;
        // With c_3.b 5 and c_3.c 10 the single recorded segment reads 5-15, so its second value is
        // the start plus c_3.c.
        route.options.c_3.c = 10;
        calls.clear();
        bus.b(new z(route));
        // The point from the earlier state is detached before the route state is applied.
        assertEquals(List.of("detach point", "state RouteState", "route 5-15"), calls);

        calls.clear();
        bus.b(new e(false));
        bus.b(new z(new PointState()));
        // After e(false) the posted point state is not applied: the route is detached and the
        // state is cleared to null.
        assertEquals(List.of("detach route", "state null"), calls);

        controller.b();
        bus.b(new e(true));
        bus.b(new z(new PointState()));
        // After controller.b() the events change nothing, so the log still holds only the calls
        // from before it.
        assertEquals(List.of("detach route", "state null"), calls);
    }
}
