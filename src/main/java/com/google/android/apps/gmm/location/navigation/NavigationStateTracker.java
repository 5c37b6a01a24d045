/*
 * Holds the starting state for tracking motion during navigation: current and previous state codes
 * from ActivityStates, the last speed, the current activity and a list of recent location times.
 * It also keeps fixed activity filters and a three-second duration. The constructor sets both
 * state codes to STATE_FOUR, the activity to UNKNOWN and the speed to 0, then creates the list and
 * stores the dispatcher.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.hh.a_2.a_3;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.yx.ky;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.Duration;

public final class NavigationStateTracker {
    private static final com.google.android.libraries.navigation.internal.za.d logger;
    private static final ex<a_3>
            stillActivityFilter = ky
            .a(a_3.STILL, new a_3[]{a_3.IN_ELEVATOR});
    private static final ex<a_3>
            inVehicleActivityFilter = ky.a(a_3.IN_VEHICLE, new a_3[]{a_3.ON_BICYCLE});
    private static final Duration settleDuration = Duration.standardSeconds(3L);
    /**
     * Public and mutable, so code outside this class can read and set the state codes directly;
     * values come from ActivityStates.
     */
    public int currentState;
    public int previousState;
    public float lastSpeed;
    private a_3 currentActivity;
    private final com.google.android.libraries.navigation.internal.mb.e dispatcher;
    private List<Long> recentLocationTimes;

    NavigationStateTracker(com.google.android.libraries.navigation.internal.mb.e dispatcher) {
        new EmptyHelperTwo();
        new EmptyHelper();
        // A CopyOnWriteArrayList lets readers iterate a snapshot while other threads add times, at
        // the cost of copying the backing array on each write.
        recentLocationTimes = new CopyOnWriteArrayList<>();
        this.dispatcher = dispatcher;
        this.currentActivity = a_3.UNKNOWN;
        this.currentState = ActivityStates.STATE_FOUR;
        this.previousState = ActivityStates.STATE_FOUR;
        this.lastSpeed = 0.0F;
    }

    static {
        logger = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/apps/gmm/location/navigation/bj");
    }

    final class EmptyHelper {
    }

    final class EmptyHelperTwo {
    }

    // Int values used for currentState and previousState.
    public static final class ActivityStates {
        public static final int STATE_ONE = 1;
        public static final int STATE_TWO = 2;
        public static final int STATE_THREE = 3;
        public static final int STATE_FOUR = 4;
        private static final int[] STATES = buildValues();

        private static int[] buildValues() {
            return new int[]{STATE_ONE, STATE_TWO, STATE_THREE, STATE_FOUR};
        }
    }
}
