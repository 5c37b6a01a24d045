// Stand-in for an enum of the navigation library that is not in this tree.
package com.google.android.libraries.navigation.internal.acm;

// An enum of the library whose values are not in this tree, so no number names one of them.
public enum w implements com.google.android.libraries.navigation.internal.adh.az {
    ;

    public final int number;

    w(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static w a(int number) {
        for (w value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    // Tells which numbers name a value.
    public static com.google.android.libraries.navigation.internal.adh.bb b() {
        return number -> a(number) != null;
    }
}
