/*
 * Maps int numbers to constants: a() returns a constant's number, and the static a(int) scans
 * values() for the first constant with that number.
 */
package com.google.android.libraries.navigation.internal.aci;

// An enum of the library whose values are not in this tree, so no number names one of them.
public enum c implements com.google.android.libraries.navigation.internal.adh.az {
    ;

    public final int number;

    c(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static c a(int number) {
        for (c value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        // Returned for every input here, since the enum declares no constants.
        return null;
    }
}
