// Stand-in for the navigation library's ek.a_2 (the frame component: the map pieces built once per frame), which is not in this tree.
package com.google.android.libraries.navigation.internal.ek;

public interface a_2 {
    com.google.android.libraries.navigation.internal.fq.b Y();

    com.google.android.libraries.navigation.internal.gi.b Z();

    com.google.android.libraries.navigation.internal.tilestore.RegionNameSource aa();

    com.google.android.libraries.navigation.internal.gx.b ab();

    com.google.android.libraries.navigation.internal.tiles.f ac();

    com.google.android.apps.gmm.map.api.model.ax ad();

    com.google.android.libraries.navigation.internal.gw.b ae();

    com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource af();

    com.google.common.base.Supplier<Boolean> ag();

    com.google.common.base.Supplier<Boolean> ah();

    com.google.common.base.Supplier<Integer> ai();
}
