// Stand-in for the navigation library's nv.l (the navigation status), which is only held here.
package com.google.android.libraries.navigation.internal.nv;

public interface l {
}
