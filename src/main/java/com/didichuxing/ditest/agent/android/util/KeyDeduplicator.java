/*
 * Remembers string keys in insertion order and reports whether a key was seen before. The map
 * keeps at most maxSize entries, 1000 by default; adding one more evicts the oldest, so a very old
 * key counts as new again.
 */
package com.didichuxing.ditest.agent.android.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyDeduplicator
{
    private static int maxSize = 1000;

    private static Map<String, Long> seenKeys = new LinkedHashMap<String, Long>() {
        // This method will be called every time a new entry is added
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            return size() > KeyDeduplicator.getMaxSize();
        }
    };

    static int getMaxSize() {
        return maxSize;
    }

    /**
     * A repeat returns true without refreshing its timestamp or its place in the order. A new key
     * is stored with the current time, and false is returned.
     */
    public static boolean markSeen(String key) {
        if (seenKeys.containsKey(key)) {
            return true;
        } else {
            seenKeys.put(key, System.currentTimeMillis());
            return false;
        }
    }
}
