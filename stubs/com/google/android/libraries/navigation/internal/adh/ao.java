// Stand-in for the shaded protobuf-lite runtime: the extensions set on a message, by descriptor (FieldSet).
package com.google.android.libraries.navigation.internal.adh;

import java.util.HashMap;
import java.util.Map;

public final class ao {
    private final Map<ax, Object> fields = new HashMap<>();

    // Whether the extension is set (hasField).
    public boolean a(ax descriptor) {
        return fields.containsKey(descriptor);
    }

    // The stored value of the extension, or null (getField).
    public Object b(ax descriptor) {
        return fields.get(descriptor);
    }

    // Sets the stored value of the extension (setField).
    void a(ax descriptor, Object value) {
        fields.put(descriptor, value);
    }

    // Adds the other set's values (mergeFrom).
    void a(ao other) {
        // Later values replace earlier ones here; protobuf's FieldSet appends repeated values and
        // merges message values.
        fields.putAll(other.fields);
    }
}
