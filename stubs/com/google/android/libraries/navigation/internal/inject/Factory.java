// Stand-in for the navigation library's injection factory: builds the instance that it provides.
package com.google.android.libraries.navigation.internal.inject;

public interface Factory {
    Object get();
}
