// Stand-in for the navigation library's px.w, the kinds of metric that it records, which are not in this tree.
package com.google.android.libraries.navigation.internal.px;

public class w {
    // An event metric, named.
    public static final class f {
        public final String name;

        public f(String name) {
            this.name = name;
        }
    }

    // A histogram metric, named.
    public static final class c {
        public final String name;

        public c(String name) {
            this.name = name;
        }
    }
}
