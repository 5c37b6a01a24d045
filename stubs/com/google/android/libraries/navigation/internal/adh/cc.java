// Stand-in for the shaded protobuf-lite runtime: the map behind map fields (MapFieldLite).
package com.google.android.libraries.navigation.internal.adh;

import java.util.LinkedHashMap;
import java.util.Map;

public final class cc<K, V> extends LinkedHashMap<K, V> {
    // The shared empty, frozen map that default instances hold.
    @SuppressWarnings("rawtypes")
    public static final cc b = new cc();

    static {
        b.modifiable = false;
    }

    private boolean modifiable = true;

    public cc() {
    }

    private cc(Map<K, V> from) {
        super(from);
    }

    // Whether the map may still change.
    public boolean a() {
        return modifiable;
    }

    // A changeable copy.
    public cc<K, V> c() {
        return new cc<>(this);
    }

    /**
     * Null keys and values pass here and putAll skips the frozen check; MapFieldLite throws
     * NullPointerException and UnsupportedOperationException there.
     */
    @Override
    public V put(K key, V value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public void clear() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }
}
