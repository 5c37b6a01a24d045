// Stand-in for the navigation library's start-up status record: whether each location source or sensor started.
package com.google.android.libraries.navigation.internal.pw;

import java.util.LinkedHashMap;
import java.util.Map;

public class d {
    private final Map<Object, Boolean> statuses = new LinkedHashMap<>();

    public synchronized void a(Object status, boolean value) {
        statuses.put(status, value);
    }

    @Override
    public synchronized String toString() {
        return statuses.toString();
    }
}
