// Stand-in for the navigation library's shaded Guava: splits text at matching characters (Splitter).
package com.google.android.libraries.navigation.internal.yv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class bb {
    private final d separator;
    private final boolean omitEmpty;

    private bb(d separator, boolean omitEmpty) {
        this.separator = separator;
        this.omitEmpty = omitEmpty;
    }

    // A splitter at the matching characters (on).
    public static bb a(d separator) {
        return new bb(separator, false);
    }

    // This splitter, dropping empty parts (omitEmptyStrings).
    public bb a() {
        return new bb(separator, true);
    }

    // The parts of the text (split).
    public Iterable<String> a(CharSequence text) {
        return c(text);
    }

    // The parts of the text as a list (splitToList).
    public List<String> c(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || separator.b(text.charAt(i))) {
                String part = text.subSequence(start, i).toString();
                if (!omitEmpty || !part.isEmpty()) {
                    parts.add(part);
                }
                start = i + 1;
            }
        }
        return Collections.unmodifiableList(parts);
    }
}
