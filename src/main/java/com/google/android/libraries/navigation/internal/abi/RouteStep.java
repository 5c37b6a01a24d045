/*
 * Defines a message with an int kind, a bd data field and a nested StepDetail message, plus
 * builders for both. RouteStep and StepDetail each create a static default instance, pass it to
 * at.a, and answer numbered requests in their own a(int, Object). Each also keeps its own volatile
 * parser field, built once under its own class lock. StepDetail declares no instance fields.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.aw;
import com.google.android.libraries.navigation.internal.adh.bd;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class RouteStep extends com.google.android.libraries.navigation.internal.adh.at<RouteStep, RouteStep.RouteStepBuilder> implements cj {
    public static final RouteStep defaultInstance;
    /**
     * Only data is set by the constructor, so kind starts at 0 and detail at null.
     */
    public int kind;
    public bd data;
    public StepDetail detail;

    private RouteStep() {
        // Starts data at aw.b rather than Java's null default.
        this.data = aw.b;
    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // One-based requests: 7 becomes case 6 and returns the parser, and 0 or anything above 7
        // throws.
        switch(i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                // Three entries, the same count as kind, data and detail.
                Object[] objArr =  {"", "", ""};
                return a(defaultInstance, "", objArr);
            }
            case 3:
                return new RouteStep();
            case 4:
                return new RouteStepBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // A null read leads to the locked recheck, so racing callers end up with one
                // shared parser.
                cr currentParser = parser;
                if(currentParser == null) {
                    synchronized(RouteStep.class) {
                        currentParser = parser;
                        if(currentParser == null) {
                            currentParser = new com.google.android.libraries.navigation.internal.adh.at.a_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }

                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        defaultInstance = new RouteStep();
        at.a(RouteStep.class, defaultInstance);
    }

    public static final class RouteStepBuilder extends at.b<RouteStep, RouteStepBuilder> implements cj {
        RouteStepBuilder() {
            // Reading RouteStep.defaultInstance runs the outer static block first if needed.
            super(RouteStep.defaultInstance);
        }
    }

    /**
     * Nested message type with no fields, whose default, dispatcher and parser are kept apart from
     * RouteStep's.
     */
    public static final class StepDetail extends com.google.android.libraries.navigation.internal.adh.at<RouteStep.StepDetail, StepDetail.StepDetailBuilder> implements cj {
        public static final StepDetail defaultInstance;
        /**
         * A separate field from RouteStep's parser declared at the bottom; each caches its own
         * class's parser.
         */
        private static volatile cr<RouteStep.StepDetail> parser;

        // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
        @Override
        protected final Object a(int i, Object obj) {
            // Same one-based request numbering as the outer dispatcher, returning StepDetail
            // objects instead.
            switch(i - 1) {
                case 0:
                    return Byte.valueOf((byte)1);
                case 1:
                    return null;
                case 2:
                    // Empty, as StepDetail declares no instance fields.
                    Object[] objArr = new Object[0];
                    return a(defaultInstance, "", objArr);
                case 3:
                    return new RouteStep.StepDetail();
                case 4:
                    return new StepDetailBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    cr currentParser = parser;
                    if(currentParser == null) {
                        // Locks RouteStep.StepDetail.class, so building this parser never waits on
                        // the outer class's lock.
                        synchronized(RouteStep.StepDetail.class) {
                            currentParser = parser;
                            if(currentParser == null) {
                                currentParser = new com.google.android.libraries.navigation.internal.adh.at.a_2(defaultInstance);
                                parser = currentParser;
                            }
                        }
                    }

                    return currentParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private StepDetail() {
        }

        static {
            defaultInstance = new StepDetail();
            // Registered under the nested class, separately from RouteStep's own registration.
            at.a(RouteStep.StepDetail.class, defaultInstance);
        }

        public static final class StepDetailBuilder extends at.b<RouteStep.StepDetail, StepDetailBuilder> implements cj {
            StepDetailBuilder() {
                // Starts from StepDetail's default, which its static block assigns first.
                super(RouteStep.StepDetail.defaultInstance);
            }
        }
    }

    private static volatile cr<RouteStep> parser;
}
