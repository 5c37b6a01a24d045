/*
 * Maps a Boolean function to a visibility constant through invisibleOrVisible. True gives
 * INVISIBLE, so the view keeps its layout space, and false gives VISIBLE.
 */
package com.google.android.libraries.navigation.internal.curvular;

final class InvisibleFunction<T extends ManeuverType> implements ValueFunction<T, Integer> {
    private final ValueFunction<T, Boolean> delegate;

    InvisibleFunction(ValueFunction<T, Boolean> delegate) {
        this.delegate = delegate;
    }

    public final Integer apply(T input) {
        return ViewBindings.invisibleOrVisible(this.delegate, input);
    }

    public final boolean isConstant() {
        return false;
    }
}
