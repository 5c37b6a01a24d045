// Stand-in for the navigation library's property style: a fixed value for one property, and whether it is literal.
package com.google.android.libraries.navigation.internal.templates;

import com.google.android.libraries.navigation.internal.curvular.PropertyKey;

public final class PropertyStyle<T> extends StyleBinding<T> {
    public final PropertyKey key;
    public final Object value;
    public final boolean literal;

    public PropertyStyle(PropertyKey key, Object value, boolean literal) {
        this.key = key;
        this.value = value;
        this.literal = literal;
    }
}
