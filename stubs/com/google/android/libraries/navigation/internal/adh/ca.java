// Stand-in for the shaded protobuf-lite runtime: the key and value kinds of a map field (MapEntryLite).
package com.google.android.libraries.navigation.internal.adh;

public final class ca<K, V> {
    public final el a;
    public final K b;
    public final el c;
    public final V d;

    private ca(el keyType, K defaultKey, el valueType, V defaultValue) {
        this.a = keyType;
        this.b = defaultKey;
        this.c = valueType;
        this.d = defaultValue;
    }

    public static <K, V> ca<K, V> a(el keyType, K defaultKey, el valueType, V defaultValue) {
        return new ca<>(keyType, defaultKey, valueType, defaultValue);
    }
}
