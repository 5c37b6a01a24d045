// Stand-in for the navigation library's map (obfuscated eg.f): the layer switch that the traffic state drives.
package com.google.android.libraries.navigation.internal.eg;

public interface f {
    boolean a(com.google.android.libraries.navigation.internal.dp.LayerType layer, boolean enabled);
}
