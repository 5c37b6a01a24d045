// Stand-in for the navigation library's injection provider of an instance.
package com.google.android.libraries.navigation.internal.provider;

public interface InstanceProvider<T> {
    T get();
}
