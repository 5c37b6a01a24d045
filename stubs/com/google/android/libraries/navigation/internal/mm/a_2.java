// Stand-in for the navigation library's mm.a_2, the base of location source interfaces, which is not in this tree.
package com.google.android.libraries.navigation.internal.mm;

public interface a_2 {
}
