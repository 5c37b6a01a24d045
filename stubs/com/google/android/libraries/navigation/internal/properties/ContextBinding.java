// Stand-in for the navigation library's context binding: a property set from a function of the view model and the view's context.
package com.google.android.libraries.navigation.internal.properties;

import com.google.android.libraries.navigation.internal.curvular.ContextFunction;
import com.google.android.libraries.navigation.internal.curvular.PropertyKey;
import com.google.android.libraries.navigation.internal.curvular.ValueConverter;

public final class ContextBinding<V> extends StyleBinding<V> {
    public final PropertyKey key;
    public final ContextFunction<V, ?> function;
    public final ValueConverter converter;

    public ContextBinding(PropertyKey key, ContextFunction<V, ?> function, ValueConverter converter) {
        this.key = key;
        this.function = function;
        this.converter = converter;
    }
}
