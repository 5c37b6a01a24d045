// Stand-in for the performance library's battery metric messages (a proto file's outer class) that are not in this
// tree: the client info j and the battery state a_3.b that a battery stats record holds.
package com.google.android.libraries.navigation.internal.afg;

public final class a_2 {
    private a_2() {
    }

    public static final class j {
    }

    public static final class a_3 {
        private a_3() {
        }

        public static final class b {
        }
    }
}
