/*
 * Defines two message types, WaypointList and WaypointInfo, each wrapping one NavStateUpdate,
 * named route and point respectively. Each is built the same way: a private constructor, a default
 * instance created in a static block and passed to at.a, a parser created on first request and
 * cached in a volatile field, and a method a(int, Object) that maps request numbers 1 to 7 onto
 * cases 0 to 6. Each Builder is seeded from its own type's default instance.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class Waypoints {

    public static final class WaypointList extends
            at<WaypointList, WaypointList.Builder> implements cj {

        /**
         * Set once in the static block and shared: request 6 returns it, builders start from it,
         * and the parser is built around it.
         */
        public static final WaypointList DEFAULT_INSTANCE;
        private static volatile cr<WaypointList> PARSER = null;

        static {
            WaypointList waypointList = new WaypointList();
            DEFAULT_INSTANCE = waypointList;
            at.a(WaypointList.class, waypointList);
        }

        public int bitField0;
        public NavStateUpdate route;
        /**
         * Holds 2 until case 1 runs, then 0 for a null arg or 1 for any other; case 0 reports it.
         */
        private byte memoizedIsInitialized = 2;

        private WaypointList() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            int b = 1;
            // Subtracting 1 turns request numbers 1 to 7 into cases 0 to 6; for example, request 5
            // creates a Builder, and request 8 throws.
            switch (methodToInvoke - 1) {
                case 0:
                    return memoizedIsInitialized;

                case 1:
                    memoizedIsInitialized = (byte) (arg == null ? 0 : b);
                    return null;

                case 2:
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    // Makes a new instance on each call, separate from the shared default.
                    return new WaypointList();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    // Double-checked locking: the lock on WaypointList.class is skipped once
                    // PARSER is set, and the re-read inside it ensures only one parser is ever
                    // installed.
                    cr<WaypointList> parser = PARSER;
                    if (parser == null) {
                        synchronized (WaypointList.class) {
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

        public static final class Builder extends
                at.b<WaypointList, WaypointList.Builder> implements cj {
            Builder() {
                super(WaypointList.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class WaypointInfo extends
            at<WaypointInfo, WaypointInfo.Builder> implements cj {

        public static final WaypointInfo DEFAULT_INSTANCE;
        /**
         * A separate parser cache, locked on WaypointInfo.class, independent of WaypointList's.
         */
        private static volatile cr<WaypointInfo> PARSER = null;

        static {
            WaypointInfo waypointInfo = new WaypointInfo();
            DEFAULT_INSTANCE = waypointInfo;
            at.a(WaypointInfo.class, waypointInfo);
        }

        public int bitField0;
        public NavStateUpdate point;
        private byte memoizedIsInitialized = 2;

        private WaypointInfo() {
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
                    // The two-entry array and the default instance go to the inherited a overload,
                    // whose result is returned unchanged.
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new WaypointInfo();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    cr<WaypointInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (WaypointInfo.class) {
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

        public static final class Builder extends
                at.b<WaypointInfo, WaypointInfo.Builder> implements cj {
            Builder() {
                // Seeds each builder from WaypointInfo's shared default instance.
                super(WaypointInfo.DEFAULT_INSTANCE);
            }
        }
    }
}
