/*
 * Adapts a context-taking function into a plain value function by fetching the current context
 * from AppContext on every apply. If no context is available it throws IllegalStateException and
 * the wrapped function is never called. It always reports itself as non-constant, because its
 * result may differ from call to call.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.content.Context;

final class DynamicFunction<V extends ManeuverType, X> implements ValueFunction<V, X> {
    private final ContextFunction<V, X> function;
    DynamicFunction(ContextFunction<V, X> function) {
        this.function = function;
    }
    @Override
    public final X apply(V input) {
        // The context is only available while Curvular is evaluating functions.
        Context context = AppContext.getContext();
        // A null context means apply was called outside Curvular's evaluation, so the code falls
        // through to the exception instead of calling the function.
        if (context != null) {
            return function.apply(input, context);
        }
        throw new IllegalStateException(
                "VmFunction.apply() may not be called from here. VmFunctions must only be "
                        + "invoked by Curvular internals or from within other VmFunctions, because "
                        + "correct execution depends on private state managed by Curvular.");
    }
    @Override
    public final boolean isConstant() {
        return false;
    }
}
