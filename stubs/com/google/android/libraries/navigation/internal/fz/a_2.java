// Stand-in for the navigation library's fz.a_2 (a map source the session hands to the map view), which is only held here.
package com.google.android.libraries.navigation.internal.fz;

public interface a_2 {
}
