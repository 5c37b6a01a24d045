// Stand-in for the navigation library's navigation state, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.navigationstate;

public interface NavigationState {
}
