/*
 * Message type for a style category. Its state is the public ints a and b. The shared default f is
 * created and registered with the base class at when the class loads. The base class reaches this
 * type only through the dispatch method a, which returns a flag, new messages or builders, f
 * itself, or one parser built the first time it is requested. Builders of type a_2 are seeded with
 * f.
 */
package com.google.android.libraries.navigation.internal.aci;

/** The style category of a style override. */
public final class k extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.aci.k, com.google.android.libraries.navigation.internal.aci.k.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    // Which fields are set.
    public int a;
    // The category's number.
    public int b;
    /**
     * Declared before the static block, so f is non-null when it is registered there.
     */
    public static final com.google.android.libraries.navigation.internal.aci.k f = new com.google.android.libraries.navigation.internal.aci.k();
    /**
     * volatile, so a parser assigned under the lock in case 6 is seen whole by threads reading
     * without it.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aci.k> parser;

    /**
     * Only f and the new instances made by case 3 exist; outside code can't call this constructor.
     */
    private k() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.aci.k.class, f);
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one maps kind 1 to case 0 through kind 7 to case 6; anything else reaches
        // the default branch and throws.
        switch (method - 1) {
            case 0:
                // A boxed Byte of 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(f, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.aci.k();
            case 4:
                return new com.google.android.libraries.navigation.internal.aci.k.a_2();
            case 5:
                return f;
            case 6:
                // Double-checked locking: the unlocked read skips synchronization once the parser
                // exists, and the recheck under the class lock stops two threads from both
                // creating one.
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.aci.k> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.aci.k.class) {
                        p = parser;
                        if (p == null) {
                            // The new parser is tied to f.
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(f);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.aci.k, com.google.android.libraries.navigation.internal.aci.k.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        /**
         * Every builder starts from the shared default f.
         */
        a_2() {
            super(f);
        }
    }
}
