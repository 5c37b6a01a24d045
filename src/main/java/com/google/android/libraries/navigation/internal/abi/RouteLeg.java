/*
 * Defines a message with an int kind, a nested LegOption message, an int index, a boolean flag and
 * an Object payload, along with builders for both types. Each type has its own static default
 * instance passed to at.a, its own dispatcher a(int, Object), and its own volatile parser cached
 * under its own class lock. RouteLeg and LegOption share nothing at run time beyond the nesting.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class RouteLeg extends com.google.android.libraries.navigation.internal.adh.at<RouteLeg, RouteLeg.RouteLegBuilder> implements cj {
    public static final RouteLeg defaultInstance;
    /**
     * The constructor sets none of these, so kind and index start at 0, flag at false, and option
     * and payload at null.
     */
    public int kind;
    public RouteLeg.LegOption option;
    public int index;
    public boolean flag;
    /**
     * Declared as Object, so this field alone does not fix the type of value it holds.
     */
    public Object payload;

    private RouteLeg() {

    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Requests are one-based: 5 becomes case 4 and returns a new builder, and values outside 1
        // to 7 throw.
        switch(i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                // Five entries, the same count as RouteLeg's five instance fields.
                Object[] objArr = {"", "", "", "", ""};
                return a(defaultInstance, "", objArr);
            }
            case 3:
                return new RouteLeg();
            case 4:
                return new RouteLegBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Only a null read takes the RouteLeg class lock, where a second read keeps the
                // parser from being built twice.
                cr currentParser = parser;
                if(currentParser == null) {
                    synchronized(RouteLeg.class) {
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
        defaultInstance = new RouteLeg();
        at.a(RouteLeg.class, defaultInstance);
    }

    /**
     * Nested message with a boolean active and an int level. It has its own default instance and
     * parser, kept apart from RouteLeg's.
     */
    public static final class LegOption extends at<RouteLeg.LegOption, RouteLeg.LegOption.LegOptionBuilder> implements cj {
        public static final LegOption defaultInstance;
        public boolean active;
        /**
         * Not set by the constructor, so active starts false and level starts 0.
         */
        public int level;

        // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
        @Override
        protected final Object a(int i, Object obj) {
            // Uses the same one-based numbering as the outer dispatcher but answers with LegOption
            // objects.
            switch(i - 1) {
                case 0:
                    return Byte.valueOf((byte)1);
                case 1:
                    return null;
                case 2: {
                    // Two entries, the same count as active and level.
                    Object[] objArr =  {"", ""};
                    return a(defaultInstance, "", objArr);
                }
                case 3:
                    return new LegOption();
                case 4:
                    return new LegOptionBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    cr<LegOption> currentParser = parser;
                    if (currentParser == null) {
                        // Locks LegOption.class rather than RouteLeg.class, so the two parsers are
                        // built independently.
                        synchronized (LegOption.class) {
                            currentParser = parser;
                            if (currentParser == null) {
                                // The unqualified a_2 is the at.a_2 type reached through
                                // LegOption's superclass.
                                currentParser = new a_2<>(defaultInstance);
                                parser = currentParser;
                            }
                        }
                    }

                    return currentParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private LegOption() {
        }

        static {
            defaultInstance = new LegOption();
            // Registers under RouteLeg.LegOption.class, separately from the outer class's
            // registration.
            at.a(RouteLeg.LegOption.class, defaultInstance);
        }

        public static final class LegOptionBuilder extends at.b<RouteLeg.LegOption, LegOptionBuilder> implements cj {
            LegOptionBuilder() {
                super(LegOption.defaultInstance);
            }
        }

        private static volatile cr<LegOption> parser;
    }

    public static final class RouteLegBuilder extends at.b<RouteLeg, RouteLegBuilder> implements cj {
        RouteLegBuilder() {
            // Reading RouteLeg.defaultInstance runs the outer static block first if needed.
            super(RouteLeg.defaultInstance);
        }
    }

    private static volatile cr<RouteLeg> parser;
}
