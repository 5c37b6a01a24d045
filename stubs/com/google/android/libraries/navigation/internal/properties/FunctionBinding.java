// Stand-in for the navigation library's function binding: a property set from a function of the view model.
package com.google.android.libraries.navigation.internal.properties;

import com.google.android.libraries.navigation.internal.curvular.PropertyKey;
import com.google.android.libraries.navigation.internal.curvular.ValueConverter;
import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

public final class FunctionBinding<V extends com.google.android.libraries.navigation.internal.curvular.ManeuverType> extends StyleBinding<V> {
    public final PropertyKey key;
    public final ValueFunction<V, ?> function;
    public final ValueConverter converter;

    public FunctionBinding(PropertyKey key, ValueFunction<V, ?> function, ValueConverter converter) {
        this.key = key;
        this.function = function;
        this.converter = converter;
    }
}
