/*
 * Defines three nested message types: eb holds an int a and an eb.b in b_4, eb.b holds an int a
 * and a b_2 in b_4, and b_2 holds an int a, an aci.cr in b_4 and a list c of aci.cp. Each level
 * repeats one pattern: a private status byte starting at 2, a dispatch method a mapping request
 * code i to case i - 1, a default instance built and registered with at.a in its own static block,
 * an a_2 builder seeded from that default, and a lazily created cr object. Nested classes
 * initialize separately, so eb's static block creates none of the inner defaults.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class eb extends com.google.android.libraries.navigation.internal.adh.at<eb, eb.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<eb> e;
    public static final eb c;
    public int a;
    /**
     * Starts at 2, which case 1 never writes, so it marks a status not yet recorded.
     */
    private byte d = 2;
    /**
     * Typed as the nested class eb.b, not as eb itself.
     */
    public eb.b b_4;

    private eb() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // a(1, x) lands on case 0; codes outside 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.d);
            case 1:
                // Only the nullness of obj counts: null stores 0, non-null stores 1.
                this.d = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Two slots, the same count as the public fields a and b_4.
                return a(c, "", new Object[]{"", ""});
            case 3:
                return new eb();
            case 4:
                return new a_2();
            case 5:
                return c;
            case 6:
                // Created once and shared, guarded by the class lock.
                com.google.android.libraries.navigation.internal.adh.cr extension = eb.e;
                // The volatile read lets threads skip the lock once the object is published; the
                // recheck inside the lock keeps racing threads from each creating one.
                if (extension == null) {
                    synchronized (eb.class) {
                        extension = eb.e;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                            eb.e = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<eb, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(eb.c);
        }
    }

    /**
     * Middle level of the nesting, with its own static state: its fields c, e, a, d and b_4 reuse
     * the names of eb's fields but are separate, so code inside this class that names c or e means
     * this level's default and holder.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.adh.at<eb.b, eb.b.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<eb.b> e;
        public static final eb.b c;
        public int a;
        private byte d = 2;
        /**
         * Inside eb.b the simple name b_2 resolves to the nested class eb.b.b_2 declared below.
         */
        public b_2 b_4;

        private b() {
        }

        @Override
        protected final Object a(int i, Object obj) {
            // Same offset as the outer class: code i selects case i - 1, and codes outside 1 to 7
            // throw.
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.d);
                case 1:
                    // Writes 0 for a null obj and 1 otherwise, replacing the initial 2.
                    this.d = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    // Two slots, the same count as the public fields a and b_4.
                    return a(c, "", new Object[]{"", ""});
                case 3:
                    return new eb.b();
                case 4:
                    return new eb.b.a_2();
                case 5:
                    return c;
                case 6:
                    // Created once and shared, guarded by the class lock.
                    com.google.android.libraries.navigation.internal.adh.cr extension = eb.b.e;
                    // Lazily creates one cr object for eb.b, locking on eb.b.class so it never
                    // contends with the lock used by eb.
                    if (extension == null) {
                        synchronized (eb.b.class) {
                            extension = eb.b.e;
                            if (extension == null) {
                                extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                eb.b.e = extension;
                            }
                        }
                    }
                    return extension;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<eb.b, eb.b.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            /**
             * Seeds the builder with eb.b's default c, not eb's.
             */
            a_2() {
                super(eb.b.c);
            }
        }

        /**
         * Innermost level; besides its scalar fields it carries a list, which adds a class entry
         * to its descriptor array, and its static names differ from the outer levels: default d,
         * holder f, status byte e.
         */
        public static final class b_2 extends com.google.android.libraries.navigation.internal.adh.at<b_2, b_2.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            private static volatile com.google.android.libraries.navigation.internal.adh.cr<b_2> f;
            public static final b_2 d;
            public int a;
            /**
             * aci.cr here is the field's value type, a different type from the adh.cr used for the
             * holder f.
             */
            public com.google.android.libraries.navigation.internal.aci.cr b_4;
            /**
             * The double cast goes through the raw bh type so the shared value cv.b can be stored
             * as a bh of cp; every new b_2 starts with that same shared object.
             */
            public com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.aci.cp> c = (com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.aci.cp>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;
            /**
             * 2 marks a status not yet recorded, since case 1 writes only 0 or 1.
             */
            private byte e = 2;

            private b_2() {
            }

            @Override
            protected final Object a(int i, Object obj) {
                // Code i runs case i - 1; codes outside 1 to 7 throw.
                switch (i - 1) {
                    case 0:
                        return Byte.valueOf(this.e);
                    case 1:
                        // null stores 0 and any non-null obj stores 1.
                        this.e = obj == null ? (byte) 0 : (byte) 1;
                        return null;
                    case 2:
                        // Four slots: besides three matching the count of public fields, the last
                        // holds the cp class, the element type declared for list c.
                        Object[] objArr = new Object[4];
                        objArr[0] = "";
                        objArr[1] = "";
                        objArr[2] = "";
                        objArr[3] = com.google.android.libraries.navigation.internal.aci.cp.class;
                        return a(d, "", objArr);
                    case 3:
                        return new b_2();
                    case 4:
                        return new b_2.a_2();
                    case 5:
                        return d;
                    case 6:
                        // Created once and shared, guarded by the class lock.
                        com.google.android.libraries.navigation.internal.adh.cr extension = b_2.f;
                        // Double-checked creation under b_2.class: the volatile unlocked read
                        // covers the common case, and the locked recheck stops a duplicate.
                        if (extension == null) {
                            synchronized (b_2.class) {
                                extension = b_2.f;
                                if (extension == null) {
                                    extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(d);
                                    b_2.f = extension;
                                }
                            }
                        }
                        return extension;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<b_2, b_2.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
                a_2() {
                    super(b_2.d);
                }
            }

            static {
                // Runs when b_2 is first used, independent of the static blocks of eb and eb.b.
                b_2 defaultInstance = new b_2();
                d = defaultInstance;
                com.google.android.libraries.navigation.internal.adh.at.a(b_2.class, defaultInstance);
            }
        }

        static {
            // Runs when eb.b is first used; it does not create b_2's default.
            eb.b defaultInstance = new eb.b();
            c = defaultInstance;
            com.google.android.libraries.navigation.internal.adh.at.a(eb.b.class, defaultInstance);
        }
    }

    static {
        // Creates eb's default through the private constructor, leaving b_4 null and d at 2, then
        // registers it with at.a.
        eb defaultInstance = new eb();
        c = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(eb.class, defaultInstance);
    }
}
