/*
 * Value function that turns a click handler into an OnClickListener for each input; every apply
 * builds a new ClickListener that captures that input.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

final class ClickListenerFunction<T extends ManeuverType> implements ValueFunction<T, View.OnClickListener> {
    private final ValueFunction<T, ManeuverType.ClickEvent> delegate;
    ClickListenerFunction(ValueFunction<T, ManeuverType.ClickEvent> delegate) {
        this.delegate = delegate;
    }
    @Override
    public final View.OnClickListener apply(T input) {
        return ViewBindings.clickFor(delegate, input);
    }

    @Override
    public final boolean isConstant() {
        // Non-constant because the listener it returns depends on the input.
        return false;
    }
}
