/*
 * Defines TrafficRequestMessage, a message type with object fields for an EmptyResponse, a
 * NavStateUpdate, a navstate Waypoint, a Places.Region, a geo Location and an EmptyMessage, plus a
 * boolean, a String and bitField0. It has the same shape as its sibling types: a private
 * constructor, a shared default instance from a static block, a lazily cached parser and a
 * numbered dispatch method. Unlike most of them, it extends at.c and its Builder extends at.d.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.common.EmptyMessage;
import com.google.android.libraries.navigation.internal.aci.EmptyResponse;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class TrafficRequest {

    public static final class TrafficRequestMessage extends
            at.c<TrafficRequestMessage, TrafficRequestMessage.Builder> implements
            cj {

        public static final TrafficRequestMessage DEFAULT_INSTANCE;

        private static volatile cr<TrafficRequestMessage> PARSER = null;

        public EmptyResponse anchor;

        public NavStateUpdate destination;

        public com.google.android.libraries.navigation.internal.navstate.Waypoint waypoint;

        public int bitField0;

        public boolean enabled;

        public Places.Region origin;

        public com.google.android.libraries.navigation.internal.geo.Location location;

        public EmptyMessage options;

        public String name;

        static {
            TrafficRequestMessage trafficRequestMessage = new TrafficRequestMessage();
            DEFAULT_INSTANCE = trafficRequestMessage;
            at.a(TrafficRequestMessage.class, trafficRequestMessage);
        }

        /**
         * Although it is written below the static block, this is an instance field, so it is set
         * to 2 inside every constructor call, including the call that builds DEFAULT_INSTANCE.
         */
        private byte memoizedIsInitialized = 2;

        private TrafficRequestMessage() {
            // Gives name a non-null starting value in every instance, the default one included;
            // the other object fields start as null.
            name = "";
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            int b = 1;
            switch (methodToInvoke - 1) {
                case 0:
                    return memoizedIsInitialized;

                case 1:
                    memoizedIsInitialized = (byte) (arg == null ? 0 : b);
                    return null;

                case 2:
                    // Nine entries, all strings, passed with the default instance to the inherited
                    // a overload.
                    Object[] objects = new Object[9];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    objects[4] = "";
                    objects[5] = "";
                    objects[6] = "";
                    objects[7] = "";
                    objects[8] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new TrafficRequestMessage();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    cr<TrafficRequestMessage> parser = PARSER;
                    if (parser == null) {
                        // The second check under the lock means only the first thread to get here
                        // installs a parser.
                        synchronized (TrafficRequestMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.d<TrafficRequestMessage, TrafficRequestMessage.Builder> implements cj {
            Builder() {
                super(TrafficRequestMessage.DEFAULT_INSTANCE);
            }
        }
    }
}
