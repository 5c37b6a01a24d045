// Stand-in for the shaded gRPC call option key (CallOptions.Key): a typed key known by its debug name.
package com.google.android.libraries.navigation.internal.aen;

public final class i<T> {
    private final String name;

    private i(String name) {
        this.name = name;
    }

    public static <T> i<T> a(String name) {
        if (name == null) {
            throw new NullPointerException("debugString");
        }
        return new i<>(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
