// Stand-in for the navigation library's in.b (a camera mode target), which is not in this tree.
package com.google.android.libraries.navigation.internal.in;

public interface b {
}
