/*
 * Defines a message type with six public value fields (a to f) and a private status byte. Its
 * single dispatch method a answers numbered requests from its base class at.c: read or set the
 * status byte, build a descriptor from the default instance, make a new instance or builder,
 * return the default, or lazily create one shared cr object. The static block builds the default g
 * and hands it with the class to at.a. Creating a builder triggers that class initialization
 * first, so a_2 always receives a non-null g.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class dy extends com.google.android.libraries.navigation.internal.adh.at.c<dy, dy.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<dy> i;
    public static final dy g;
    public int a;
    public int b;
    public dx d;
    /**
     * Starts at 2, a value case 1 never writes, so 2 marks a status not yet recorded; once case 1
     * runs it holds only 0 or 1.
     */
    private byte h = 2;
    public com.google.android.libraries.navigation.internal.acb.x e;
    public String c = "";
    public com.google.android.libraries.navigation.internal.acd.r f;

    private dy() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The request code is offset by one: a(1, x) reaches case 0 and a(7, x) reaches case 6,
        // while any code below 1 or above 7 falls to the default branch and throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.h);
            case 1:
                // Stores 0 when obj is null and 1 for any non-null obj; the object's content is
                // never examined.
                this.h = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Six slots, the same count as the public fields a to f; the array goes with g to
                // the inherited a.
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                return a(g, "", objArr);
            case 3:
                return new dy();
            case 4:
                return new a_2();
            case 5:
                return g;
            case 6:
                // Created once and shared, guarded by the class lock.
                com.google.android.libraries.navigation.internal.adh.cr extension = dy.i;
                // Because the field is volatile, a thread that reads a non-null value sees a fully
                // built object and skips the lock; the second read inside the lock keeps two
                // threads that both saw null from each creating one.
                if (extension == null) {
                    synchronized (dy.class) {
                        extension = dy.i;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(g);
                            dy.i = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.d<dy, a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(dy.g);
        }
    }

    static {
        dy defaultInstance = new dy();
        g = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(dy.class, defaultInstance);
    }
}
