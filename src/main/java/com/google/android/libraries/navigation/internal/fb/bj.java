/*
 * Default chooser: always returns bh.a(), which is null, so with default settings every fast-path
 * pick with candidates is reported as a miss.
 */
package com.google.android.libraries.navigation.internal.fb;

import com.google.android.apps.gmm.map.api.model.aa;

import java.util.List;

final class bj implements com.google.android.libraries.navigation.internal.el.y {
    public static final com.google.android.libraries.navigation.internal.el.y a = new bj();

    @Override
    public final com.google.android.libraries.navigation.internal.el.ay a(List items, aa location) {
        return bh.a();
    }

    private bj() {}
}
