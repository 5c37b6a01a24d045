/*
 * Pairs five layer types in a constant map and declares two boolean operations on a layer, one
 * also taking an enabled flag. The pairing is symmetric: each listed type names the other back, so
 * SATELLITE and TERRAIN list each other while BICYCLING and TERRAIN do not.
 */
package com.google.android.libraries.navigation.internal.dp;

import com.google.android.libraries.navigation.internal.yx.ee;
import com.google.android.libraries.navigation.internal.yx.eg;
import com.google.android.libraries.navigation.internal.yx.ex;

import java.util.Collection;

public interface b {

    // For each layer type, the layer types listed with it.
    public static final ee<LayerType, Collection<LayerType>> a = new eg<LayerType, Collection<LayerType>>().a(LayerType.TRAFFIC, ex.a(LayerType.BICYCLING, LayerType.TERRAIN, LayerType.TRANSIT)).a(LayerType.TRANSIT, ex.a(LayerType.BICYCLING, LayerType.TERRAIN, LayerType.TRAFFIC)).a(LayerType.BICYCLING, ex.a(LayerType.TRAFFIC, LayerType.TRANSIT)).a(LayerType.SATELLITE, ex.a(LayerType.TERRAIN)).a(LayerType.TERRAIN, ex.a(LayerType.TRAFFIC, LayerType.TRANSIT, LayerType.SATELLITE)).a();

    boolean a(LayerType layer);

    boolean a(LayerType layer, boolean enabled);
}
