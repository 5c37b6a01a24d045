/*
 * Value function that ignores its input, always returns the value given at construction, and
 * reports itself as constant.
 */
package com.google.android.libraries.navigation.internal.curvular;

final class ConstantFunction<V extends ManeuverType, X> implements ValueFunction<V, X> {
    private final X value;
    ConstantFunction(X value) {
        this.value = value;
    }
    @Override
    public final X apply(V input) {
        return value;
    }
    @Override
    public final boolean isConstant() {
        return true;
    }
}
