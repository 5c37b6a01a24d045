// Stand-in for the navigation library's ada.a_2 (the style categories, by number), which is not in this tree; no caller names a category, so it has none.
package com.google.android.libraries.navigation.internal.ada;

public enum a_2 {
    ;

    public final int a;

    a_2(int number) {
        this.a = number;
    }

    // The category of a number, or null.
    public static a_2 a(int number) {
        for (a_2 value : values()) {
            if (value.a == number) {
                return value;
            }
        }
        return null;
    }
}
