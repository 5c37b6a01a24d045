// Stand-in for the navigation library's traffic restriction messages: the restriction kinds that callers name.
package com.google.android.libraries.navigation.internal.trafficproto;

public final class TrafficRestrictions {
    private TrafficRestrictions() {
    }

    public static final class Restriction {
        private Restriction() {
        }

        public enum Type {
            UNSET,
            SAO_PAULO_RODIZIO_1_2,
            SAO_PAULO_RODIZIO_3_4,
            SAO_PAULO_RODIZIO_5_6,
            SAO_PAULO_RODIZIO_7_8,
            SAO_PAULO_RODIZIO_9_0,
            JAKARTA_EVEN,
            JAKARTA_ODD
        }
    }
}
