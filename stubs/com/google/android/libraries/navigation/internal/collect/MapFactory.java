// Stand-in for the navigation library's shaded Guava Maps under a plain name: an enum-keyed map.
package com.google.android.libraries.navigation.internal.collect;

import java.util.EnumMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static <K extends Enum<K>, V> Map<K, V> newEnumMap(Class<K> type) {
        return new EnumMap<>(type);
    }
}
