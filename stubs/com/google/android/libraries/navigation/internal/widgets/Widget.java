// Stand-in for the navigation library's widget attributes: the visibility a view is logged with.
package com.google.android.libraries.navigation.internal.widgets;

public final class Widget {
    private Widget() {
    }

    public static final class Attributes {
        private Attributes() {
        }

        public enum Visibility {
            VISIBILITY_VISIBLE,
            VISIBILITY_INVISIBLE,
            VISIBILITY_GONE
        }
    }
}
