// Stand-in for the navigation library's bi.i, a navigation status event, which is not in this tree.
package com.google.android.libraries.navigation.internal.bi;

public class i {
}
