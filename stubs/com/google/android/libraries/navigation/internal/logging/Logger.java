// Stand-in for the navigation library's shaded logger under its plain name: a logger named by its class path.
package com.google.android.libraries.navigation.internal.logging;

public final class Logger {
    private final String path;

    private Logger(String path) {
        this.path = path;
    }

    // The logger of a class, by its path; the other names are the same factory.
    public static Logger create(String path) {
        return new Logger(path);
    }

    public static Logger forClassName(String path) {
        return create(path);
    }

    public static Logger forName(String path) {
        return create(path);
    }

    public static Logger forPath(String path) {
        return create(path);
    }

    public static Logger of(String path) {
        return create(path);
    }

    @Override
    public String toString() {
        return path;
    }
}
