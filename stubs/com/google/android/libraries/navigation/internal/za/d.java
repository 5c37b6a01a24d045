// Stand-in for the navigation library's shaded logger: a logger named by its class path (GoogleLogger).
package com.google.android.libraries.navigation.internal.za;

public final class d {
    // The statement builder that the library's code logs warnings through.
    public static final Object b = new c("navigation");

    private final String path;

    private d(String path) {
        this.path = path;
    }

    // The logger of a class, by its path.
    public static d a(String path) {
        return new d(path);
    }

    @Override
    public String toString() {
        return path;
    }
}
