// Stand-in for the navigation library's account settings message (not in this tree): holds its account type enum.
package com.google.android.libraries.navigation.internal.aae;

import com.google.android.libraries.navigation.internal.adh.az;
import com.google.android.libraries.navigation.internal.adh.bb;

public final class a_2 {
    private a_2() {
    }

    public enum a_3 implements az {
        UNKNOWN(0);

        private final int number;

        a_3(int number) {
            this.number = number;
        }

        @Override
        public final int a() {
            return number;
        }

        public static a_3 a(int number) {
            for (a_3 value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }

        public static bb b() {
            return number -> a(number) != null;
        }
    }
}
