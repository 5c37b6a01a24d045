// Stand-in for the SDK utilities' CollectionUtil: null-safe emptiness test.
package com.didi.sdk.util.collection;

import java.util.Collection;

public class CollectionUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
