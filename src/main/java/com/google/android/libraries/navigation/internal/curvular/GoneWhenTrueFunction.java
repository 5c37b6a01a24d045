/*
 * Maps a Boolean function to a visibility constant through ViewBindings.goneOrVisible. True gives
 * GONE and false gives VISIBLE; a null Boolean throws on unboxing.
 */
package com.google.android.libraries.navigation.internal.curvular;

final class GoneWhenTrueFunction<T extends ManeuverType> implements ValueFunction<T, Integer> {
    private final ValueFunction<T, Boolean> delegate;

    GoneWhenTrueFunction(ValueFunction<T, Boolean> delegate) {
        this.delegate = delegate;
    }

    public final Integer apply(T input) {
        return ViewBindings.goneOrVisible(this.delegate, input);
    }

    public final boolean isConstant() {
        return false;
    }
}
