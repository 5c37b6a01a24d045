// Stand-in for the navigation library's clickable view model type, which is not in this tree.
package com.google.android.libraries.navigation.internal.interaction;

public interface Clickable extends com.google.android.libraries.navigation.internal.curvular.ManeuverType {
}
