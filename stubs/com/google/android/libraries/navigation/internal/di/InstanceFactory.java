// Stand-in for the navigation library's injection factory: builds an instance.
package com.google.android.libraries.navigation.internal.di;

public interface InstanceFactory {
    Object get();
}
