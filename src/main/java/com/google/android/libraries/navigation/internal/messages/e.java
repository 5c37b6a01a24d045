/*
 * Defines a message type holding an int a, seven fh.b fields, two fh.a_2 fields (e_3 and h), an fd
 * field k and a private status byte m. Its dispatch method a maps request code i to case i - 1,
 * where it reads or sets m, builds a descriptor from the default l with an eleven-slot array,
 * makes a new instance or an a_2 builder, returns l, or lazily creates the shared cr object held
 * in n. The static block creates l and registers it with at.a before any builder, which is seeded
 * from l, can be made.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class e extends com.google.android.libraries.navigation.internal.adh.at<e, e.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.messages.e> n;
    public static final com.google.android.libraries.navigation.internal.messages.e l;
    public int a;
    public fh.b b;
    public fh.b c;
    public fh.b d;
    public fh.a_2 e_3;
    public fh.b f;
    public fh.b g;
    public fh.a_2 h;
    public fh.b i;
    public fh.b j;
    public fd k;
    /**
     * Starts at 2, which case 1 never writes, so it signals that no status has been recorded yet.
     */
    private byte m = 2;

    private e() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes 1 to 7 map to cases 0 to 6; every other code throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.m);
            case 1:
                // The argument only matters as null or non-null, giving 0 or 1.
                this.m = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Eleven slots, the same count as the public fields a through k.
                return a(l, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new com.google.android.libraries.navigation.internal.messages.e();
            case 4:
                return new a_2();
            case 5:
                return l;
            case 6:
                // Created once and shared, guarded by the class lock.
                com.google.android.libraries.navigation.internal.adh.cr extension = com.google.android.libraries.navigation.internal.messages.e.n;
                // Double-checked creation: the unlocked volatile read serves the common case, and
                // the recheck inside the synchronized block ensures only one object is ever stored
                // in n.
                if (extension == null) {
                    synchronized (com.google.android.libraries.navigation.internal.messages.e.class) {
                        extension = com.google.android.libraries.navigation.internal.messages.e.n;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(l);
                            com.google.android.libraries.navigation.internal.messages.e.n = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.messages.e, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(com.google.android.libraries.navigation.internal.messages.e.l);
        }
    }

    static {
        // Built through the private constructor, so every field starts at its Java default and m
        // at 2.
        com.google.android.libraries.navigation.internal.messages.e defaultInstance = new com.google.android.libraries.navigation.internal.messages.e();
        l = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.messages.e.class, defaultInstance);
    }
}
