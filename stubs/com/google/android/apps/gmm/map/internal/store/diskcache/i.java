// Stand-in for the navigation library's tile disk cache store (diskcache.i); no tile is stored on disk here: it holds its settings.
package com.google.android.apps.gmm.map.internal.store.diskcache;

import android.content.Context;

public class i implements com.google.android.libraries.navigation.internal.fq.b {
    public final Context a;
    public final com.google.android.libraries.navigation.internal.tilestore.TileDiskCacheSettings b;
    public final com.google.android.libraries.navigation.internal.tilestore.RegionNameSource c;
    public boolean d;

    public i(Context context, com.google.android.libraries.navigation.internal.tilestore.TileDiskCacheSettings parameters, com.google.android.apps.gmm.map.api.model.ax models,
            com.google.android.libraries.navigation.internal.ss.b clock, com.google.android.libraries.navigation.internal.gx.b background, com.google.android.libraries.navigation.internal.mj.a_2 metrics, com.google.android.libraries.navigation.internal.zz.bf executor,
            com.google.android.libraries.navigation.internal.tilestore.RegionNameSource region) {
        this.a = context;
        this.b = parameters;
        this.c = region;
    }

    // Opens the store.
    public void c() {
        d = true;
    }
}
