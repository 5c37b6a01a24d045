// Stand-in for the navigation library's gu.f (the data of a picked feature), which is not in this tree.
package com.google.android.libraries.navigation.internal.gu;

public class f {
}
