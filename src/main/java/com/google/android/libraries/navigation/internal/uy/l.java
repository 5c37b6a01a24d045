/*
 * Implements e.d with a Context and an rd.t built from it once in the constructor; no methods are
 * declared here.
 */
package com.google.android.libraries.navigation.internal.uy;

import android.content.Context;

final class l implements e.d {
    private final Context b;
    private com.google.android.libraries.navigation.internal.rd.t a;

    l(Context context) {
        this.b = context;
        this.a = new com.google.android.libraries.navigation.internal.rd.t(this.b);
    }
}
