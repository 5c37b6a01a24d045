/*
 * Two-argument function: a view model and a Context in, a value of type X out.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.content.Context;

/** A value that a binding reads from its view model in the context of the bound view. */
public interface ContextFunction<V, X> {
    X apply(V input, Context context);
}
