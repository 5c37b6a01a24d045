// Stand-in for the navigation library's render style (held only).
package com.google.android.libraries.navigation.internal.render;

public interface Style {
}
