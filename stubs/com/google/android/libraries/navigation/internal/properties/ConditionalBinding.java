// Stand-in for the navigation library's conditional binding: one of two bindings, chosen by a condition on the view model.
package com.google.android.libraries.navigation.internal.properties;

import com.google.android.libraries.navigation.internal.curvular.ValueFunction;

public final class ConditionalBinding<T extends com.google.android.libraries.navigation.internal.curvular.ManeuverType> extends StyleBinding<T> {
    public final ValueFunction<T, Boolean> condition;
    public final StyleBinding<T> thenNode;
    public final StyleBinding<T> elseNode;

    public ConditionalBinding(ValueFunction<T, Boolean> condition, StyleBinding<T> thenNode, StyleBinding<T> elseNode) {
        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }
}
