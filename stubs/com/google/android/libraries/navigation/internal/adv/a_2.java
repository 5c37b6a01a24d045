// Stand-in for the navigation library's shaded logging runtime: a visual-element or log id made from its number.
package com.google.android.libraries.navigation.internal.adv;

import com.google.android.libraries.navigation.internal.zn.ac;

public class a_2 implements ac {
    private final int number;

    public a_2(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
