/*
 * Adapts a value function into a yes/no check: apply returns true when the wrapped function's
 * result is null or empty, as ViewPropertyHelper.isNullOrEmpty decides.
 */
package com.google.android.libraries.navigation.internal.curvular;

final class BooleanPropertyWrapper implements ValueFunction {
    private final ValueFunction predicate;

    BooleanPropertyWrapper(ValueFunction function) {
        this.predicate = function;
    }

    private Boolean evaluate(ManeuverType point2D) {
        return ViewPropertyHelper.isNullOrEmpty(this.predicate.apply(point2D));
    }

    @Override
    public final boolean isConstant() {
        // Constant exactly when the wrapped function is.
        return this.predicate.isConstant();
    }

    @Override
    public final Object apply(ManeuverType point2D) {
        return evaluate(point2D);
    }
}
