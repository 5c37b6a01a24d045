package com.google.android.libraries.navigation.internal.aeb;

// An enum of the library whose values are not in this tree, so no number names one of them.
public enum br implements com.google.android.libraries.navigation.internal.adh.az {
    ;

    public final int number;

    br(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static br a(int number) {
        for (br value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
