// Stand-in for the navigation library's binding.PropertyKey, which is not in this tree: a view property key, as the curvular bindings take it.
package com.google.android.libraries.navigation.internal.binding;

public interface PropertyKey extends com.google.android.libraries.navigation.internal.curvular.PropertyKey {
}
