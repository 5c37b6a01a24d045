/*
 * Defines ten nested data classes made of public fields, each with one DEFAULT_INSTANCE built in a
 * static block and a protected a(int, Object) that returns, by numeric code, a new object, a new
 * Builder, the default object or a lazily made parser. They nest: RouteResponse holds one
 * RouteSpan and lists of RouteSegments, RouteDisplay, RouteAnchor, RouteLabel and RouteOptions;
 * RouteSegments holds lists of RouteRange, RouteStep and SummaryProtos.RouteSummary; RouteSpan and
 * RouteAnchor each hold one RoutePoint. Every class extends at, every Builder extends at.b with
 * DEFAULT_INSTANCE passed up, and every a(int, Object) shares one switch layout.
 */
package com.google.android.libraries.navigation.internal.acf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.aw;
import com.google.android.libraries.navigation.internal.adh.bd;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;
import com.google.android.libraries.navigation.internal.adh.r;

public final class RouteProtos {
	
	 /**
	  * Three int fields, all 0 in a new or default object because the private constructor assigns
	  * nothing; RouteSegments.ranges holds a list of these.
	  */
	 public static final class RouteRange extends at<RouteRange, RouteRange.Builder> implements cj {
	        /**
	         * Assigned exactly once, in the static block; cases 2, 5 and 6 of a read it directly
	         * and case 4 reaches it through the Builder constructor.
	         */
	        public static final RouteRange DEFAULT_INSTANCE;
	        public int kind;
	        public int start;
	        public int end;
	        /**
	         * Left null until the first call of a with visitor 7, then reused; volatile so a
	         * thread that reads it non-null also sees the parser fully built.
	         */
	        private static volatile cr<RouteRange> PARSER;

	        static {
	            // Builds the one default object, passes it with the class to at.a, and only then
	            // assigns DEFAULT_INSTANCE, so that field is still null while at.a runs.
	            RouteRange instance = new RouteRange();
	            at.a(RouteRange.class, instance);
	            DEFAULT_INSTANCE = instance;
	        }

	        /**
	         * Private, so within this class new objects come only from the static block and case 3
	         * of a.
	         */
	        private RouteRange() {}

	        /**
	         * Dispatches on visitor alone; no case reads the other argument. Cases 3 and 4 return
	         * new objects on every call, while cases 5 and 6 return the same object each time
	         * after the first.
	         */
	        @Override
	        protected final Object a(int visitor, Object other) {
	            // Subtracting 1 maps visitor 1 to 7 onto cases 0 to 6, so visitor 7 gives case 6,
	            // the parser. Visitor 0 gives -1 and 8 gives 7, both falling to default and
	            // throwing UnsupportedOperationException; Integer.MIN_VALUE minus 1 wraps to
	            // Integer.MAX_VALUE and throws the same way.
	            switch (visitor - 1) {
	                case 0: return (byte) 1;
	                case 1: return null;
	                case 2:
	                    // A new three-entry array on every call, the same count as the fields
	                    // kind, start and end; it goes with DEFAULT_INSTANCE to the inherited
	                    // three-argument a, and that call's result is returned as is.
	                    Object[] data = {"", "", ""};
	                    return a(DEFAULT_INSTANCE, "", data);
	                case 3: return new RouteRange();
	                case 4: return new Builder();
	                case 5: return DEFAULT_INSTANCE;
	                case 6:
	                    // Double-checked locking: after creation the unlocked read returns at
	                    // once, and the second read under the lock keeps two threads that both saw
	                    // null from each storing its own parser.
	                    cr<RouteRange> p = PARSER;
	                    if (p == null) {
	                        synchronized (RouteRange.class) {
	                            p = PARSER;
	                            if (p == null) {
	                                p = new at.a_2<>(DEFAULT_INSTANCE);
	                                PARSER = p;
	                            }
	                        }
	                    }
	                    return p;
	                default: throw new UnsupportedOperationException();
	            }
	        }

	        /**
	         * Its package-private constructor gives DEFAULT_INSTANCE to at.b; inside RouteRange
	         * only case 4 of a creates one.
	         */
	        public static final class Builder extends at.b<RouteRange, RouteRange.Builder> implements cj {
	            Builder() { super(DEFAULT_INSTANCE); }
	        }
	    }
	
 
    /**
     * Ten fields, three of them bh lists: ranges of RouteRange, steps of RouteStep and summaries
     * of SummaryProtos.RouteSummary; RouteResponse.segments holds a list of these.
     */
    public static final class RouteSegments extends at<RouteSegments, RouteSegments.Builder> implements cj {
        public static final RouteSegments DEFAULT_INSTANCE;
        public bh<RouteRange> ranges;
        public float speed;
        public int lastIndex;
        public int flags;
        public int count;
        public int mode;
        public boolean reversed;
        public bh<RouteStep> steps;
        public boolean complete;
        public bh<SummaryProtos.RouteSummary> summaries;
        private static volatile cr<RouteSegments> PARSER;

        static {
            RouteSegments instance = new RouteSegments();
            at.a(RouteSegments.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RouteSegments() {
            // Each list starts as the static cv.b, so every new RouteSegments, and all three lists
            // in it, refer to that one object until a field is reassigned; the raw (bh) cast lets
            // the one value be stored as a list of any element type.
            this.ranges = (bh) cv.b;
            // mode is the only scalar given a start value, 1; speed, lastIndex, flags and count
            // start at 0 and reversed and complete at false.
            this.mode = 1;
            this.steps = (bh) cv.b;
            this.summaries = (bh) cv.b;
        }

        @Override
        protected final Object a(int visitor, Object other) {
            // Same seven-code dispatch as RouteRange.a; only the case 2 table and the types
            // created differ.
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    // Thirteen entries: ten strings, the same count as the instance fields, and at
                    // positions 2, 8 and 12 the classes RouteRange, RouteStep and
                    // SummaryProtos.RouteSummary, which are exactly the element types of the three
                    // bh fields.
                    Object[] data = {"", "", RouteRange.class, "", "", "", "", "", RouteStep.class, "", "", "", SummaryProtos.RouteSummary.class};
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteSegments();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteSegments> p = PARSER;
                    if (p == null) {
                        synchronized (RouteSegments.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RouteSegments, RouteSegments.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * kind, start and end as ints, one RoutePoint and flags; point is a single reference, not a
     * list, so it starts null. RouteResponse.span holds one of these.
     */
    public static final class RouteSpan extends at<RouteSpan, RouteSpan.Builder> implements cj {
        public static final RouteSpan DEFAULT_INSTANCE;
        public int kind;
        public int start;
        public int end;
        public RoutePoint point;
        public int flags;
        private static volatile cr<RouteSpan> PARSER;

        static {
            RouteSpan instance = new RouteSpan();
            at.a(RouteSpan.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RouteSpan() {}

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    // Five strings for the five fields and no class object, though point is a
                    // message; single message fields get no class entry in any table here, only bh
                    // lists do.
                    Object[] data = {"", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteSpan();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteSpan> p = PARSER;
                    if (p == null) {
                        synchronized (RouteSpan.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RouteSpan, RouteSpan.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }

    /**
     * Three ints, all 0 in a new or default object; RouteSpan.point and RouteAnchor.point refer to
     * this class.
     */
    public static final class RoutePoint extends at<RoutePoint, RoutePoint.Builder> implements cj {
        public static final RoutePoint DEFAULT_INSTANCE;
        public int lngE6;
        public int latE6;
        public int accuracy;
        private static volatile cr<RoutePoint> PARSER;

        static {
            RoutePoint instance = new RoutePoint();
            at.a(RoutePoint.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RoutePoint() {}

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    Object[] data = {"", "", ""};
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RoutePoint();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RoutePoint> p = PARSER;
                    if (p == null) {
                        synchronized (RoutePoint.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RoutePoint, RoutePoint.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }

    
    /**
     * An instruction string and an index; RouteSegments.steps holds a list of these.
     */
    public static final class RouteStep extends at<RouteStep, RouteStep.Builder> implements cj {
        public static final RouteStep DEFAULT_INSTANCE;
        public String instruction;
        public int stepIndex;
        private static volatile cr<RouteStep> PARSER;

        static {
            RouteStep instance = new RouteStep();
            at.a(RouteStep.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RouteStep() {
            // Set to the empty string so that a new or default RouteStep holds no null in
            // instruction; stepIndex stays 0.
            this.instruction = "";
        }

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    // Two entries, the same count as instruction and stepIndex.
                    Object[] data = {"", ""};
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteStep();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteStep> p = PARSER;
                    if (p == null) {
                        synchronized (RouteStep.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RouteStep, Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * Eight display settings and no nested messages, so its case 2 table holds eight strings and
     * no class objects; RouteResponse.displays holds a list of these.
     */
    public static final class RouteDisplay extends at<RouteDisplay, RouteDisplay.Builder> implements cj {
        public static final RouteDisplay DEFAULT_INSTANCE;
        public boolean dashed;
        public int lineWidth;
        public int endCap;
        public int alpha;
        public int minZoom;
        public int joinStyle;
        public int maxZoom;
        public int startCap;
        private static volatile cr<RouteDisplay> PARSER;

        static {
            RouteDisplay instance = new RouteDisplay();
            at.a(RouteDisplay.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        /**
         * Four fields get nonzero starts, startCap, endCap and joinStyle at 1 and alpha at 48,
         * while dashed stays false and lineWidth, minZoom and maxZoom stay 0; a default
         * RouteDisplay therefore differs from an all-zero object in exactly those four fields.
         */
        private RouteDisplay() {
            this.startCap = 1;
            this.endCap = 1;
            this.joinStyle = 1;
            this.alpha = 48;
        }

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    Object[] data = { "", "", "", "", "", "", "", "" };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteDisplay();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteDisplay> p = PARSER;
                    if (p == null) {
                        synchronized (RouteDisplay.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RouteDisplay, RouteDisplay.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * A labelId, a text and a visible flag; RouteResponse.labels holds a list of these.
     */
    public static final class RouteLabel extends at<RouteLabel, RouteLabel.Builder> implements cj {
        public static final RouteLabel DEFAULT_INSTANCE;
        public int labelId;
        public String text;
        public boolean visible;
        private static volatile cr<RouteLabel> PARSER;

        static {
            RouteLabel instance = new RouteLabel();
            at.a(RouteLabel.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RouteLabel() {
            // text starts empty instead of null, and visible starts true, the only boolean field
            // in this file whose start value is true.
            this.text = "";
            this.visible = true;
        }

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    Object[] data = { "", "", "" };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteLabel();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteLabel> p = PARSER;
                    if (p == null) {
                        synchronized (RouteLabel.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RouteLabel, Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * An id, one RoutePoint and a priority; the empty constructor leaves point null and both ints
     * 0.
     */
    public static final class RouteAnchor extends at<RouteAnchor, RouteAnchor.Builder> implements cj {
        public static final RouteAnchor DEFAULT_INSTANCE;
        public int id;
        public RoutePoint point;
        public int priority;
        private static volatile cr<RouteAnchor> PARSER;

        static {
            RouteAnchor instance = new RouteAnchor();
            at.a(RouteAnchor.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RouteAnchor() {}

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    Object[] data = { "", "", "" };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteAnchor();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteAnchor> p = PARSER;
                    if (p == null) {
                        synchronized (RouteAnchor.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RouteAnchor, Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * flags plus travelMode of type r and waypoints of type bd; neither is a bh list, so the case
     * 2 table has three strings and no class objects.
     */
    public static final class RouteOptions extends at<RouteOptions, RouteOptions.Builder> implements cj {
        public static final RouteOptions DEFAULT_INSTANCE;
        public int flags;
        public r travelMode;
        public bd waypoints;
        private static volatile cr<RouteOptions> PARSER;

        static {
            RouteOptions instance = new RouteOptions();
            at.a(RouteOptions.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RouteOptions() {
            // Both start as static values, r.a and aw.b, so every new RouteOptions shares those
            // two objects until the fields are reassigned.
            this.travelMode = r.a;
            this.waypoints = aw.b;
        }

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    Object[] data = { "", "", "" };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteOptions();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteOptions> p = PARSER;
                    if (p == null) {
                        synchronized (RouteOptions.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<RouteOptions, Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * The top of the nesting: a status int, one RouteSpan, and five bh lists of RouteSegments,
     * RouteDisplay, RouteAnchor, RouteLabel and RouteOptions; span starts null since the
     * constructor does not set it.
     */
    public static final class RouteResponse extends at<RouteResponse, RouteResponse.Builder> implements cj {
        public static final RouteResponse DEFAULT_INSTANCE;
        public bh<RouteSegments> segments;
        public int status;
        public RouteSpan span;
        public bh<RouteDisplay> displays;
        public bh<RouteAnchor> anchors;
        public bh<RouteLabel> labels;
        public bh<RouteOptions> options;
        private static volatile cr<RouteResponse> PARSER;

        static {
            RouteResponse instance = new RouteResponse();
            at.a(RouteResponse.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private RouteResponse() {
            // All five lists start as the same static cv.b object, so in a new RouteResponse they
            // are one shared reference until each is reassigned.
            this.segments = (bh) cv.b;
            this.displays = (bh) cv.b;
            this.anchors = (bh) cv.b;
            this.labels = (bh) cv.b;
            this.options = (bh) cv.b;
        }

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0: return (byte) 1;
                case 1: return null;
                case 2:
                    // Twelve entries: seven strings for the seven fields and five classes, one per
                    // list element type. The classes run RouteSegments, RouteDisplay, RouteAnchor,
                    // RouteOptions, RouteLabel, so RouteOptions precedes RouteLabel here although
                    // labels is declared before options.
                    Object[] data = {"", "", RouteSegments.class, "", RouteDisplay.class, "", RouteAnchor.class, "", RouteOptions.class, "", "", RouteLabel.class};
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: return new RouteResponse();
                case 4: return new Builder();
                case 5: return DEFAULT_INSTANCE;
                case 6:
                    cr<RouteResponse> p = PARSER;
                    if (p == null) {
                        synchronized (RouteResponse.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default: throw new UnsupportedOperationException();
            }
        }

        /**
         * Adds nothing beyond the constructor, like every Builder in this class; no setter for
         * these fields is declared here.
         */
        public static final class Builder extends at.b<RouteResponse, Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
}
