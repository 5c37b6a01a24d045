// Stand-in for the navigation library's fl.b (a label's map position), which is not in this tree.
package com.google.android.libraries.navigation.internal.fl;

public class b {
}
