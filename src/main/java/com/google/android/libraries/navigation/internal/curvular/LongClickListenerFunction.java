/*
 * Value function that turns a click handler into a long-click listener; each apply builds a new
 * LongClickListener that captures that input.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

final class LongClickListenerFunction<T extends ManeuverType> implements ValueFunction<T, View.OnLongClickListener> {

    private final ValueFunction<T, ManeuverType.ClickEvent> delegate;
    LongClickListenerFunction(ValueFunction<T, ManeuverType.ClickEvent> delegate) {
        this.delegate = delegate;
    }
    public final View.OnLongClickListener apply(T input) {
        return ViewBindings.longClickFor(delegate, input);
    }
    public final boolean isConstant() {
        // Non-constant because the listener it returns depends on the input.
        return false;
    }
}
