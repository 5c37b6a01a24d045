// Stand-in for the navigation library's ec.b (a map source the session hands to the map view), which is only held here.
package com.google.android.libraries.navigation.internal.ec;

public interface b {
}
