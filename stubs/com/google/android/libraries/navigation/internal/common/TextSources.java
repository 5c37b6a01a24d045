// Stand-in for the navigation library's shaded Guava suppliers under a plain name: a source read once, then kept (Suppliers.memoize).
package com.google.android.libraries.navigation.internal.common;

public final class TextSources {
    private TextSources() {
    }

    public static <T> TextSource<T> memoize(TextSource<T> source) {
        return new TextSource<T>() {
            private boolean read;
            private T value;

            @Override
            public synchronized T get() {
                if (!read) {
                    value = source.get();
                    read = true;
                }
                return value;
            }
        };
    }
}
