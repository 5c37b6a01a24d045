/*
 * Function from a view model to X, plus a flag for results that do not depend on the model.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** A value that a binding reads from its view model. */
public interface ValueFunction<V extends ManeuverType, X> {
    X apply(V input);

    /** Whether the value is the same for every view model, so that it is read once. */
    boolean isConstant();
}
