// Stand-in for the navigation library's label style message (held only).
package com.google.android.libraries.navigation.internal.protos;

public interface LabelStyle {
}
