/*
 * Defines a message type with an int a, an aci.av b and a private status byte. The method a maps
 * request code i to case i - 1, which reads or sets the byte, builds a descriptor from the default
 * c, makes a new instance or an a_2 builder, returns c, or lazily creates the one shared cr object
 * held in e. The static block builds c and registers it with at.a; builders start from c.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class ed extends com.google.android.libraries.navigation.internal.adh.at<ed, ed.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ed> e;
    public static final ed c;
    public int a;
    /**
     * Starts at 2, a value case 1 never stores, so it marks a status not yet set.
     */
    private byte d = 2;
    public com.google.android.libraries.navigation.internal.aci.av b;

    private ed() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes 1 to 7 select cases 0 to 6, and any other code throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.d);
            case 1:
                // A null obj gives 0 and a non-null obj gives 1.
                this.d = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Two slots, the same count as the public fields a and b.
                return a(c, "", new Object[]{"", ""});
            case 3:
                return new ed();
            case 4:
                return new a_2();
            case 5:
                return c;
            case 6:
                // Created once and shared, guarded by the class lock.
                com.google.android.libraries.navigation.internal.adh.cr extension = ed.e;
                // Unlocked volatile read for the common case, then a recheck under ed.class so
                // only one object is ever stored in e.
                if (extension == null) {
                    synchronized (ed.class) {
                        extension = ed.e;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                            ed.e = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ed, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(ed.c);
        }
    }

    static {
        ed defaultInstance = new ed();
        c = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(ed.class, defaultInstance);
    }
}
