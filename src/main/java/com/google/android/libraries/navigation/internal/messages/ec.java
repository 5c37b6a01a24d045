/*
 * Defines a message type with an int a, an aci.av b and a private status byte. Its dispatch method
 * a turns request code i into case i - 1 to read or set that byte, build a descriptor from the
 * default c, create a new instance or an a_2 builder, return c, or lazily make one shared cr
 * object stored in e. The static block creates c and registers it with at.a; every builder is
 * seeded from c.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class ec extends com.google.android.libraries.navigation.internal.adh.at<ec, ec.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ec> e;
    public static final ec c;
    public int a;
    /**
     * 2 stands for a status not yet recorded, because case 1 only writes 0 or 1.
     */
    private byte d = 2;
    public com.google.android.libraries.navigation.internal.aci.av b;

    private ec() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // a(1, x) reaches case 0; codes of 0 or above 7 throw.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.d);
            case 1:
                // Stores 0 for null and 1 for any other argument.
                this.d = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Two slots, the same count as the public fields a and b.
                return a(c, "", new Object[]{"", ""});
            case 3:
                return new ec();
            case 4:
                return new a_2();
            case 5:
                return c;
            case 6:
                // Created once and shared, guarded by the class lock.
                com.google.android.libraries.navigation.internal.adh.cr extension = ec.e;
                // The volatile field makes a non-null read see a complete object, so later calls
                // skip the lock; the recheck inside it prevents a second creation.
                if (extension == null) {
                    synchronized (ec.class) {
                        extension = ec.e;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                            ec.e = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ec, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(ec.c);
        }
    }

    static {
        ec defaultInstance = new ec();
        c = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(ec.class, defaultInstance);
    }
}
