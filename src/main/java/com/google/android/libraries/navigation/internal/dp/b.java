package com.google.android.libraries.navigation.internal.dp;

import com.google.android.libraries.navigation.internal.yx.ee;
import com.google.android.libraries.navigation.internal.yx.eg;
import com.google.android.libraries.navigation.internal.yx.ex;

import java.util.Collection;

/**
 * The pairings in a are symmetric: whenever one type lists another, that type lists it back. Keep
 * both sides in step when editing.
 */
public interface b {

    // For each layer type, the layer types listed with it.
    public static final ee<a_2, Collection<a_2>> a = new eg<a_2, Collection<a_2>>().a(a_2.TRAFFIC, ex.a(a_2.BICYCLING, a_2.TERRAIN, a_2.TRANSIT)).a(a_2.TRANSIT, ex.a(a_2.BICYCLING, a_2.TERRAIN, a_2.TRAFFIC)).a(a_2.BICYCLING, ex.a(a_2.TRAFFIC, a_2.TRANSIT)).a(a_2.SATELLITE, ex.a(a_2.TERRAIN)).a(a_2.TERRAIN, ex.a(a_2.TRAFFIC, a_2.TRANSIT, a_2.SATELLITE)).a();

    boolean a(a_2 layer);

    boolean a(a_2 layer, boolean enabled);
}
