// Stand-in for the navigation library's acb.ad (the style table a stroke is read with), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public class ad {
}
