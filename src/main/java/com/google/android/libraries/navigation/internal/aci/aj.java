/*
 * Wraps the enum j in a non-instantiable outer class; j looks constants up by number with a linear
 * scan.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class aj {
    private aj() {
    }

    // An enum of the library whose values are not in this tree, so no number names one of them.
    public static enum j implements com.google.android.libraries.navigation.internal.adh.az {
        ;

        public final int number;

        j(int number) {
            this.number = number;
        }

        @Override
        public final int a() {
            return number;
        }

        /**
         * No constants are declared, so values() is empty, the loop never runs, and any number,
         * such as 0 or 5, gets null.
         */
        public static j a(int number) {
            for (j value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
