// Stand-in for the navigation library's zp.ad, which is not in this tree.
package com.google.android.libraries.navigation.internal.zp;

public class ad {
}
