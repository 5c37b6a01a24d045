/*
 * Defines five nested data classes laid out like those in RouteProtos: public fields, one
 * DEFAULT_INSTANCE built in a static block, and a protected a(int, Object) that returns by numeric
 * code a new object, a Builder, the default object or a lazily made parser. TransitPair holds two
 * TransitRange values, TransitPairs a list of TransitPair, and TransitEntries a list of
 * TransitCount. The one path that writes a list runs through TransitPairs.Builder.addPair, which
 * calls ensureMutablePairs on its target before appending, so the list is checked with a() and
 * possibly replaced by at.a before each add.
 */
package com.google.android.libraries.navigation.internal.acf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;

public final class TransitProtos {
	/**
	 * An id and a start and end index, all 0 by default; TransitPair holds two of these.
	 */
	public static final class TransitRange extends at<TransitRange, TransitRange.Builder> implements cj {
	    public static final TransitRange DEFAULT_INSTANCE;
	    public int id;
	    public int startIndex;
	    public int endIndex;
	    private static volatile cr<TransitRange> PARSER;

	    static {
	        TransitRange instance = new TransitRange();
	        at.a(TransitRange.class, instance);
	        DEFAULT_INSTANCE = instance;
	    }

	    private TransitRange() {}

	    @Override
	    protected final Object a(int visitor, Object other) {
	        // visitor 1 to 7 reach cases 0 to 6; any other value, such as 0 or 8, lands in default
	        // and throws UnsupportedOperationException.
	        switch (visitor - 1) {
	            case 0:
	                return (byte) 1;
	            case 1:
	                return null;
	            case 2:
	                // Three entries, the same count as id, startIndex and endIndex; no class
	                // object, as no field here is a list.
	                Object[] data = { "", "", "" };
	                return a(DEFAULT_INSTANCE, "", data);
	            case 3: // newMutableInstance
	                return new TransitRange();
	            case 4: // newBuilder
	                return new Builder();
	            case 5: // getDefaultInstanceForType
	                return DEFAULT_INSTANCE;
	            case 6: // PARSER singleton
	                // Double-checked lazy creation on the volatile PARSER: once set, the lock is
	                // skipped; under the lock the re-read keeps a racing thread from replacing a
	                // parser already stored.
	                cr<TransitRange> p = PARSER;
	                if (p == null) {
	                    synchronized (TransitRange.class) {
	                        p = PARSER;
	                        if (p == null) {
	                            p = new at.a_2<>(DEFAULT_INSTANCE);
	                            PARSER = p;
	                        }
	                    }
	                }
	                return p;
	            default:
	                throw new UnsupportedOperationException();
	        }
	    }

	    public static final class Builder extends at.b<TransitRange, Builder> implements cj {
	        Builder() { super(DEFAULT_INSTANCE); }
	    }
	}
	
	
    /**
     * An id and two TransitRange references; the empty constructor leaves first and second null,
     * so a new or default TransitPair carries no ranges.
     */
    public static final class TransitPair extends at<TransitPair, TransitPair.Builder> implements cj {
        public static final TransitPair DEFAULT_INSTANCE;
        public int id;
        public TransitRange first;
        public TransitRange second;
        private static volatile cr<TransitPair> PARSER;

        static {
            TransitPair instance = new TransitPair();
            at.a(TransitPair.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private TransitPair() {}

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Three strings and no class object even though first and second are messages;
                    // as in RouteProtos, only list fields add a class entry.
                    Object[] data = { "", "", "" };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: // newMutableInstance
                    return new TransitPair();
                case 4: // newBuilder
                    return new Builder();
                case 5: // getDefaultInstance
                    return DEFAULT_INSTANCE;
                case 6: // parser singleton
                    cr<TransitPair> p = PARSER;
                    if (p == null) {
                        synchronized (TransitPair.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<TransitPair, TransitPair.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * flags, a list of TransitPair and total; total is a separate field, not kept in step with the
     * size of pairs by any code here.
     */
    public static final class TransitPairs extends at<TransitPairs, TransitPairs.Builder> implements cj {
        public static final TransitPairs DEFAULT_INSTANCE;
        public int flags;
        public bh<TransitPair> pairs;
        public int total;
        private static volatile cr<TransitPairs> PARSER;

        static {
            TransitPairs instance = new TransitPairs();
            at.a(TransitPairs.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private TransitPairs() {
            // pairs starts as the static cv.b, cast through raw bh to bh<TransitPair>, so every
            // new TransitPairs begins with that same object.
            this.pairs = (bh<TransitPair>) (bh) cv.b;
        }

        /**
         * Asks current.a(); when it returns false, pairs is replaced by at.a(current) and later
         * adds go to that result, and when it returns true, pairs is kept. addPair calls this
         * right before each add, so the add reaches the cv.b object from the constructor only if
         * a() accepted it.
         */
        final void ensureMutablePairs() {
            // Reads the field once into a local, so the test and the at.a call act on the same
            // object.
            bh<TransitPair> current = this.pairs;
            if (!current.a()) {
                this.pairs = at.a(current);
            }
        }

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Four entries: three strings, the same count as flags, pairs and total, and
                    // TransitPair.class at position 2, the element type of pairs.
                    Object[] data = { "", "", TransitPair.class, "" };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: // newMutableInstance
                    return new TransitPairs();
                case 4: // newBuilder
                    return new Builder();
                case 5: // getDefaultInstance
                    return DEFAULT_INSTANCE;
                case 6: // parser singleton
                    cr<TransitPairs> p = PARSER;
                    if (p == null) {
                        synchronized (TransitPairs.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<TransitPairs, TransitPairs.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }

            /**
             * Appends the TransitPair built by builder to the pairs list of the object in b_4 and
             * returns this, so calls can chain, as in b.addPair(x).addPair(y).
             */
            public final Builder addPair(TransitPair.Builder builder) {
                // When c_3 is set, p() runs and c_3 is cleared before b_4 is read, so dest is
                // whatever b_4 holds after p(); later calls skip p() until c_3 is set again.
                if (c_3) {
                    p();
                    c_3 = false;
                }
                TransitPairs dest = b_4;
                // t() is called once on the given builder; a null builder throws
                // NullPointerException here, before pairs is touched.
                TransitPair value = (TransitPair) (at) builder.t();
                // Throws NullPointerException when t() returned null, so a null never reaches
                // ensureMutablePairs or add.
                value.getClass();
                // Must run before add: it may swap pairs for a new object, and add has to write to
                // that new one.
                dest.ensureMutablePairs();
                dest.pairs.add(value);
                return this;
            }
        }
    }
    
    /**
     * A rank and a count, both 0 by default; TransitEntries holds a list of these.
     */
    public static final class TransitCount extends at<TransitCount, TransitCount.Builder> implements cj {
        public static final TransitCount DEFAULT_INSTANCE;
        public int rank;
        public int count;
        private static volatile cr<TransitCount> PARSER;

        static {
            TransitCount instance = new TransitCount();
            at.a(TransitCount.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private TransitCount() {}

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Two entries, the same count as rank and count.
                    Object[] data = { "", "" };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: // newMutableInstance
                    return new TransitCount();
                case 4: // newBuilder
                    return new Builder();
                case 5: // getDefaultInstance
                    return DEFAULT_INSTANCE;
                case 6: // parser singleton
                    cr<TransitCount> p = PARSER;
                    if (p == null) {
                        synchronized (TransitCount.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<TransitCount, TransitCount.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    
    /**
     * A single TransitCount list; unlike TransitPairs it has no helper and no Builder method that
     * writes to the list.
     */
    public static final class TransitEntries extends at<TransitEntries, TransitEntries.Builder> implements cj {
        public static final TransitEntries DEFAULT_INSTANCE;
        public bh<TransitCount> entries;
        private static volatile cr<TransitEntries> PARSER;

        static {
            TransitEntries instance = new TransitEntries();
            at.a(TransitEntries.class, instance);
            DEFAULT_INSTANCE = instance;
        }

        private TransitEntries() {
            // entries starts as the static cv.b, the same object in every new TransitEntries.
            this.entries = (bh<TransitCount>) (bh) cv.b;
        }

        @Override
        protected final Object a(int visitor, Object other) {
            switch (visitor - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // One string for entries followed by TransitCount.class, its element type.
                    Object[] data = { "", TransitCount.class };
                    return a(DEFAULT_INSTANCE, "", data);
                case 3: // newMutableInstance
                    return new TransitEntries();
                case 4: // newBuilder
                    return new Builder();
                case 5: // getDefaultInstance
                    return DEFAULT_INSTANCE;
                case 6: // parser singleton
                    cr<TransitEntries> p = PARSER;
                    if (p == null) {
                        synchronized (TransitEntries.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Only a constructor; no method here adds to entries.
         */
        public static final class Builder extends at.b<TransitEntries, TransitEntries.Builder> implements cj {
            Builder() { super(DEFAULT_INSTANCE); }
        }
    }

}
