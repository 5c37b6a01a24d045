/*
 * Factories for value functions: constant always returns a fixed value, and dynamic wraps a
 * context function that needs AppContext to supply a context when it is applied.
 */
package com.google.android.libraries.navigation.internal.curvular;

public class VmFunctions {
    public static <V extends ManeuverType, X> ValueFunction<V, X> constant(
            X value) {
        return new ConstantFunction<>(value);
    }
    public static <V extends ManeuverType, X> ValueFunction<V, X> dynamic(
            ContextFunction<V, X> function) {
        return new DynamicFunction<>(function);
    }
}
