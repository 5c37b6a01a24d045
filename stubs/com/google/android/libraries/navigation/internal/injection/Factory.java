// Stand-in for the navigation library's injection factory (another shaded copy): hands out an instance.
package com.google.android.libraries.navigation.internal.injection;

public interface Factory {
    Object get();
}
