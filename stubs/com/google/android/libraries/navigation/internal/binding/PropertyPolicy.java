// Stand-in for the navigation library's property policy: how a bound value is turned into the value set on the view.
package com.google.android.libraries.navigation.internal.binding;

public interface PropertyPolicy extends com.google.android.libraries.navigation.internal.curvular.ValueConverter {
}
