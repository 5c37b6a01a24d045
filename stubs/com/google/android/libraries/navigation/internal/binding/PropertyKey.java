// Stand-in for the navigation library's binding.PropertyKey, which is not in this tree.
package com.google.android.libraries.navigation.internal.binding;

public interface PropertyKey {
}
