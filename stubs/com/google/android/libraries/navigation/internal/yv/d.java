// Stand-in for the navigation library's shaded Guava: matches characters (CharMatcher).
package com.google.android.libraries.navigation.internal.yv;

public abstract class d {
    // Matches one character (is).
    public static d a(char match) {
        return new d() {
            @Override
            public boolean b(char c) {
                return c == match;
            }
        };
    }

    // Whether the character matches.
    public abstract boolean b(char c);
}
