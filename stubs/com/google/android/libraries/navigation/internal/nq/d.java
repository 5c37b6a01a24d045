// Stand-in for the navigation library's nq.d, the navigation preferences: values kept by key for the process's life.
package com.google.android.libraries.navigation.internal.nq;

import java.util.EnumMap;
import java.util.Map;

public class d {
    private final Map<i, Object> values = new EnumMap<>(i.class);

    // Stores a flag under the key.
    public synchronized void b(i key, boolean value) {
        values.put(key, value);
    }
}
