// Stand-in for the navigation library's shaded Guava: a shared source of random numbers.
package com.google.android.libraries.navigation.internal.yv;

import java.util.Random;

public final class au {
    public static final Random a = new Random();

    private au() {
    }
}
