package com.google.android.libraries.navigation.internal.aci;

// An enum of the library whose values are not in this tree, so no number names one of them.
public enum bc implements com.google.android.libraries.navigation.internal.adh.az {
    ;

    public final int number;

    bc(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static bc a(int number) {
        for (bc value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
