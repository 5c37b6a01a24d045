// Stand-in for the navigation library's injection provider (second shaded copy): hands out an instance.
package com.google.android.libraries.navigation.internal.di;

public interface Provider {
    Object get();
}
