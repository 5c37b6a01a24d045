/*
 * Groups two message classes, Detail and Kind, and three holder classes, Category, Mode and State.
 * Each message has a default instance made at class load, a dispatch method answering requests
 * numbered 1 to 7, a parser built once on demand, and a Builder seeded with the default. Each
 * nested enum declares no constants, so its forNumber returns null for any number and no instance
 * of it can exist.
 */
package com.google.android.libraries.navigation.internal.proto;

public final class StepTypes {
    /**
     * Private, so StepTypes serves only as a namespace.
     */
    private StepTypes() {
    }

    public static final class Detail extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.proto.StepTypes.Detail, com.google.android.libraries.navigation.internal.proto.StepTypes.Detail.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        /**
         * Built during class initialization ahead of the static block, so at.a receives a non-null
         * instance.
         */
        public static final com.google.android.libraries.navigation.internal.proto.StepTypes.Detail DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.proto.StepTypes.Detail();
        /**
         * volatile, so a parser published by one thread is seen fully constructed by others; null
         * until case 6 first runs.
         */
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.StepTypes.Detail> parser;

        private Detail() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.proto.StepTypes.Detail.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Requests count from 1. For example, request 3 reaches case 2 and request 6 reaches
            // case 5, the shared default, while anything outside 1 to 7 throws
            // UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    // Always the byte 1; arg is read by no case.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Hands the default instance, an empty string and an empty array to the
                    // inherited three-argument a.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    // A new empty Detail on every call, unlike the shared instance from case 5.
                    return new com.google.android.libraries.navigation.internal.proto.StepTypes.Detail();
                case 4:
                    return new com.google.android.libraries.navigation.internal.proto.StepTypes.Detail.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking: the unlocked read covers the usual case, and the
                    // re-read under the class lock keeps racing threads from building two parsers.
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.StepTypes.Detail> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.proto.StepTypes.Detail.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                // Written only once fully built; the volatile write makes it
                                // visible to the lock-free path.
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.proto.StepTypes.Detail, com.google.android.libraries.navigation.internal.proto.StepTypes.Detail.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                // The package-private constructor limits direct creation to this package;
                // elsewhere a builder comes from case 4.
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Same dispatch, parser and builder scheme as Detail, with Kind's own class as the lock.
     */
    public static final class Kind extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.proto.StepTypes.Kind, com.google.android.libraries.navigation.internal.proto.StepTypes.Kind.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.proto.StepTypes.Kind DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.proto.StepTypes.Kind();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.StepTypes.Kind> parser;

        private Kind() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.proto.StepTypes.Kind.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Request 1 answers byte 1, and request 7 the lazily built Kind parser.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.proto.StepTypes.Kind();
                case 4:
                    return new com.google.android.libraries.navigation.internal.proto.StepTypes.Kind.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.StepTypes.Kind> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.proto.StepTypes.Kind.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        // An enum of the library whose values are not in this tree, so no number names one of them.
        public static enum BusinessAgent implements com.google.android.libraries.navigation.internal.adh.az {
            /**
             * No constants are declared, so values() returns an empty array.
             */
            ;

            /**
             * The number that a() reports and forNumber matches against.
             */
            public final int number;

            BusinessAgent(int number) {
                this.number = number;
            }

            @Override
            public final int a() {
                return number;
            }

            /**
             * Linear scan in declaration order that returns the first match. With the empty
             * values() here, the loop body never runs and the result is always null, so callers
             * must handle null.
             */
            public static BusinessAgent forNumber(int number) {
                for (BusinessAgent value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.proto.StepTypes.Kind, com.google.android.libraries.navigation.internal.proto.StepTypes.Kind.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                // Builders start from the shared Kind default instance.
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Category {
        /**
         * Private; Category only hosts its enum.
         */
        private Category() {
        }

        // An enum of the library whose values are not in this tree, so no number names one of them.
        public static enum BusinessAgent implements com.google.android.libraries.navigation.internal.adh.az {
            /**
             * Empty like Kind's BusinessAgent, so forNumber below always returns null.
             */
            ;

            public final int number;

            BusinessAgent(int number) {
                this.number = number;
            }

            @Override
            public final int a() {
                return number;
            }

            public static BusinessAgent forNumber(int number) {
                for (BusinessAgent value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }
    }

    public static final class Mode {
        private Mode() {
        }

        // An enum of the library whose values are not in this tree, so no number names one of them.
        public static enum BusinessAgent implements com.google.android.libraries.navigation.internal.adh.az {
            /**
             * Declares no constants, so values() is empty and forNumber always returns null.
             */
            ;

            public final int number;

            BusinessAgent(int number) {
                this.number = number;
            }

            @Override
            public final int a() {
                return number;
            }

            public static BusinessAgent forNumber(int number) {
                for (BusinessAgent value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }
    }

    public static final class State {
        /**
         * Private; State only hosts the Code enum.
         */
        private State() {
        }

        // An enum of the library whose values are not in this tree, so no number names one of them.
        public static enum Code implements com.google.android.libraries.navigation.internal.adh.az {
            ;

            public final int number;

            Code(int number) {
                this.number = number;
            }

            @Override
            public final int a() {
                return number;
            }

            /**
             * Scans values() in order for a matching number. With no constants declared, it
             * returns null for every input, for example forNumber(0).
             */
            public static Code forNumber(int number) {
                for (Code value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }
    }
}
