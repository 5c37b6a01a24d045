// Stand-in for the navigation library's eg.k (the route textures' drawable ids); the art is a placeholder.
package com.google.android.libraries.navigation.internal.eg;

import com.didi.rider.R;

public final class k {
    public static final int a = R.drawable.nav_route_texture_a;
    public static final int b = R.drawable.nav_route_texture_b;
    public static final int c = R.drawable.nav_route_texture_c;
    public static final int d = R.drawable.nav_route_texture_d;
    public static final int e = R.drawable.nav_route_texture_e;
    public static final int n = R.drawable.nav_route_texture_n;
    public static final int o = R.drawable.nav_route_texture_o;
    public static final int p = R.drawable.nav_route_texture_p;
    public static final int q = R.drawable.nav_route_texture_q;

    private k() {
    }
}
