/*
 * Defines four message types for route steps. Each has a private constructor, a shared default
 * instance created in a static block and passed to at.a, a parser built on first request under a
 * class lock, and a method a(int, Object) that maps request numbers 1 to 7 onto cases 0 to 6.
 * StepPath holds a PathSegment and a list of PathPoint; StepInfo holds one StepTypes.Detail;
 * StepInfoList holds a list of StepInfo; StepDetails holds a Header, a StepTypes.Kind and a
 * Details. StepInfoList alone extends at.c and gives its Builder at.d, while the other three use
 * at and at.b.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;
import com.google.android.libraries.navigation.internal.navstate.Details;
import com.google.android.libraries.navigation.internal.navstate.Header;
import com.google.android.libraries.navigation.internal.paths.PathPoint;
import com.google.android.libraries.navigation.internal.paths.PathSegment;

public final class RouteSteps {

    public static final class StepPath extends
            at<StepPath, StepPath.Builder> implements cj {

        public static final StepPath DEFAULT_INSTANCE;
        private static volatile cr<StepPath> PARSER = null;
        public int bitField0;
        public PathSegment segment;
        private byte memoizedIsInitialized = 2;
        /**
         * Every instance made by the constructor, the default one included, starts with -1 here
         * rather than the int default of 0.
         */
        public int index = -1;
        /**
         * Each new instance starts out pointing at the same cv.b object; the double cast through
         * the raw bh type is what lets that one shared object be stored as a bh of PathPoint.
         */
        public bh<PathPoint> points = (bh<PathPoint>) (bh) cv.b;

        static {
            StepPath stepPath = new StepPath();
            DEFAULT_INSTANCE = stepPath;
            at.a(StepPath.class, stepPath);
        }

        private StepPath() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            int b = 1;
            // Request n lands on case n - 1; for example, request 3 reaches case 2, and request 8
            // reaches default, which throws UnsupportedOperationException.
            switch (methodToInvoke - 1) {
                case 0:
                    return memoizedIsInitialized;

                case 1:
                    // Records 0 for a null arg and 1 for any other, replacing the starting value
                    // 2.
                    memoizedIsInitialized = (byte) (arg == null ? 0 : b);
                    return null;

                case 2:
                    Object[] objects = new Object[5];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    // The fifth and last entry is PathPoint.class, the element type the points
                    // list declares; the four before it are strings.
                    objects[4] = PathPoint.class;
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new StepPath();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    // Double-checked locking on StepPath.class. The first read skips the lock once
                    // a parser exists, and the re-read inside the lock stops a second parser from
                    // being installed.
                    cr<StepPath> parser = PARSER;
                    if (parser == null) {
                        synchronized (StepPath.class) {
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
                at.b<StepPath, Builder> implements cj {
            Builder() {
                // Each builder begins from the shared StepPath default instance.
                super(StepPath.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class StepInfo extends
            at<StepInfo, StepInfo.Builder> implements cj {

        public static final StepInfo DEFAULT_INSTANCE;
        private static volatile cr<StepInfo> PARSER = null;
        public StepTypes.Detail info;
        public int bitField0;
        private byte memoizedIsInitialized = 2;

        static {
            StepInfo stepInfo = new StepInfo();
            DEFAULT_INSTANCE = stepInfo;
            at.a(StepInfo.class, stepInfo);
        }

        private StepInfo() {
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
                    // StepInfo passes a two-entry array, the smallest of the four types, with its
                    // default instance to the inherited a overload.
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    // Makes a new instance on each call; case 5 gives back the shared default
                    // instead.
                    return new StepInfo();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    cr<StepInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (StepInfo.class) {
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
                at.b<StepInfo, Builder> implements cj {
            Builder() {
                super(StepInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class StepInfoList extends
            at.c<StepInfoList, StepInfoList.Builder> implements cj {

        public static final StepInfoList DEFAULT_INSTANCE;
        private static volatile cr<StepInfoList> PARSER = null;
        public int bitField0;
        private byte memoizedIsInitialized = 2;
        /**
         * Like StepPath.points, this begins as the shared cv.b object cast through the raw bh
         * type, here to a bh of StepInfo.
         */
        public bh<StepInfo> steps = (bh<StepInfo>) (bh) cv.b;
        /**
         * Also starts at -1 in each new instance, the default instance included.
         */
        public int index = -1;

        static {
            StepInfoList stepInfoList = new StepInfoList();
            DEFAULT_INSTANCE = stepInfoList;
            at.a(StepInfoList.class, stepInfoList);
        }

        private StepInfoList() {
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
                    Object[] objects = new Object[4];
                    objects[0] = "";
                    objects[1] = "";
                    // StepInfo.class is the third of the four entries, matching the steps list's
                    // element type; the other three are strings.
                    objects[2] = StepInfo.class;
                    objects[3] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new StepInfoList();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    cr<StepInfoList> parser = PARSER;
                    if (parser == null) {
                        // Locks on StepInfoList.class, so this parser cache never contends with
                        // the other step types' caches.
                        synchronized (StepInfoList.class) {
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
                at.d<StepInfoList, Builder> implements cj {
            Builder() {
                super(StepInfoList.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class StepDetails extends
            at<StepDetails, StepDetails.Builder> implements cj {

        public static final StepDetails DEFAULT_INSTANCE;
        private static volatile cr<StepDetails> PARSER = null;
        public int bitField0;
        public Header header;
        public StepTypes.Kind kind;
        public Details details;
        private byte memoizedIsInitialized = 2;

        static {
            StepDetails stepDetails = new StepDetails();
            DEFAULT_INSTANCE = stepDetails;
            at.a(StepDetails.class, stepDetails);
        }

        private StepDetails() {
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
                    // Four entries, all strings, with no Class object, unlike the arrays StepPath
                    // and StepInfoList pass.
                    Object[] objects = new Object[4];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new StepDetails();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    cr<StepDetails> parser = PARSER;
                    if (parser == null) {
                        synchronized (StepDetails.class) {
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
                at.b<StepDetails, Builder> implements cj {
            Builder() {
                // Seeds each builder from the shared StepDetails default instance.
                super(StepDetails.DEFAULT_INSTANCE);
            }
        }
    }
}
