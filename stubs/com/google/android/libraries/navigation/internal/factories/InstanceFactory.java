// Stand-in for the navigation library's injection factory (the factories copy): builds an instance.
package com.google.android.libraries.navigation.internal.factories;

public interface InstanceFactory {
    Object get();
}
