/*
 * Defines a message with stepsById, a cc map from Integer keys to RouteStep values, and details, a
 * bh list of BusinessAgent. A private holder class builds the map's default entry from
 * RouteStep.defaultInstance. The dispatcher a(int, Object) refers to that entry when asked for its
 * descriptor array, and it also serves instances, builders, the default and a cached parser.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.ca;
import com.google.android.libraries.navigation.internal.adh.cc;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;
import com.google.android.libraries.navigation.internal.adh.el;

public final class RouteSegmentMap extends com.google.android.libraries.navigation.internal.adh.at<RouteSegmentMap, RouteSegmentMap.RouteSegmentMapBuilder> implements cj {
    public static final RouteSegmentMap defaultInstance;
    public cc<Integer, RouteStep> stepsById;
    public bh<BusinessAgent> details;

    private RouteSegmentMap() {
        // Both fields start from shared static values, cc.b and cv.b, instead of null.
        this.stepsById = cc.b;
        // The cast goes through the raw bh type because cv.b cannot be cast directly to
        // bh<BusinessAgent>; the resulting unchecked conversion is not checked at run time.
        this.details = (bh<BusinessAgent>) (bh) cv.b;
    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {

        // Requests are reduced by one, so 3 becomes case 2, the only branch that touches the
        // holder class; numbers outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Four entries, with BusinessAgent.class and the default map entry placed between
                // the strings.
                Object[] objArr = {"", BusinessAgent.class, "", RouteSegmentMapDefaults.defaultEntry};
                return a(defaultInstance, "", objArr);
            case 3:
                return new RouteSegmentMap();
            case 4:
                return new RouteSegmentMapBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field; the RouteSegmentMap class lock
                // guards the one-time build.
                cr<RouteSegmentMap> currentParser = parser;
                if (currentParser == null) {
                    synchronized (RouteSegmentMap.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(defaultInstance);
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
        defaultInstance = new RouteSegmentMap();
        at.a(RouteSegmentMap.class, defaultInstance);
    }

    /**
     * Java initializes this holder only when defaultEntry is first read, which happens in case 2.
     * That delays building the entry, and with it reading RouteStep.defaultInstance, until then.
     */
    private static final class RouteSegmentMapDefaults {
        public static final ca<Integer, RouteStep> defaultEntry;

        static {
            // The arguments pair el.INT32 with 0 and el.MESSAGE with RouteStep.defaultInstance, in
            // the same order as the Integer key and RouteStep value types of stepsById.
            defaultEntry = ca.a(el.INT32, 0, el.MESSAGE, RouteStep.defaultInstance);
        }
    }

    public static final class RouteSegmentMapBuilder extends at.b<RouteSegmentMap, RouteSegmentMapBuilder>
            implements cj {

        RouteSegmentMapBuilder() {
            // Reading RouteSegmentMap.defaultInstance runs the outer static block first if needed.
            super(RouteSegmentMap.defaultInstance);
        }
    }

    private static volatile cr<RouteSegmentMap> parser;
}
