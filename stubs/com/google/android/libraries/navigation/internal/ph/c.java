// Stand-in for the navigation library's persistent store of a serializable value (not in this tree): read and write.
package com.google.android.libraries.navigation.internal.ph;

public interface c<T> {
    T a();

    void a(T value);

    // Told how a load went: the stored version changed, the load failed, or the loaded content.
    interface a_2 {
        void a();

        void b();

        void a(Object content);
    }

    // Opens the store of the given name for values of the given type.
    interface b {
        <T> c<T> a(String name, Class<T> type, a_2 callback);
    }
}
