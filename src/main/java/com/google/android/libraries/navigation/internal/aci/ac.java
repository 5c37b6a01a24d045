/*
 * Looks constants up by their number with a linear scan. Since none are declared, a(number)
 * returns null for every number and b()'s check is always false.
 */
package com.google.android.libraries.navigation.internal.aci;

// An enum field's type of av; its values are not in this tree, so no number names one.
public enum ac implements com.google.android.libraries.navigation.internal.adh.az {
    ;

    public final int number;

    ac(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static ac a(int number) {
        for (ac value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    // Tells which numbers name a value.
    public static com.google.android.libraries.navigation.internal.adh.bb b() {
        // The returned lambda reruns a's scan on each call; for example, it gives false for 0.
        return number -> a(number) != null;
    }
}
