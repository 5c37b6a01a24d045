// Stand-in for the navigation library's constant binding: a fixed value for a property, with the key it is compared by.
package com.google.android.libraries.navigation.internal.properties;

import com.google.android.libraries.navigation.internal.curvular.PropertyKey;
import com.google.android.libraries.navigation.internal.curvular.ValueConverter;

public final class ConstantBinding<V> extends StyleBinding<V> {
    public final PropertyKey key;
    public final Object value;
    public final ValueConverter converter;
    public final Object valueKey;

    public ConstantBinding(PropertyKey key, Object value, ValueConverter converter, Object valueKey) {
        this.key = key;
        this.value = value;
        this.converter = converter;
        this.valueKey = valueKey;
    }
}
