// Stand-in for the navigation library's compound style: several property styles applied together.
package com.google.android.libraries.navigation.internal.properties;

public final class CompoundStyle<T> implements Style<T> {
    public final Style<T>[] nodes;

    private CompoundStyle(Style<T>[] nodes) {
        this.nodes = nodes;
    }

    public static <T> CompoundStyle<T> of(Style<T>[] nodes) {
        return new CompoundStyle<>(nodes);
    }
}
