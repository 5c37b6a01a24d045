/*
 * Context function that applies the wrapped value function to the parent input to get the child
 * model; the context argument is ignored. Used by ViewBindings.containerOf.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.content.Context;

final class ContainerFunction<P extends ManeuverType, C extends ManeuverType> implements ContextFunction<P, C> {
    private final ValueFunction<P, C> delegate;

    ContainerFunction(ValueFunction<P, C> delegate) {
        this.delegate = delegate;
    }

    public final C apply(P input, Context context) {
        return ViewBindings.evaluate(this.delegate, input);
    }
}
