/*
 * Maps a Boolean function to a visibility constant through ViewBindings.visibleOrGone. True gives
 * VISIBLE and false gives GONE; a null Boolean throws on unboxing.
 */
package com.google.android.libraries.navigation.internal.curvular;

final class VisibleWhenTrueFunction<T extends ManeuverType> implements ValueFunction<T, Integer> {
    private final ValueFunction<T, Boolean> delegate;

    VisibleWhenTrueFunction(ValueFunction<T, Boolean> delegate) {
        this.delegate = delegate;
    }

    public final Integer apply(T input) {
        return ViewBindings.visibleOrGone(this.delegate, input);
    }

    public final boolean isConstant() {
        return false;
    }
}
