/*
 * Holds one ad value in the final field a, set at construction.
 */
package com.google.android.libraries.navigation.internal.dq;

import com.google.android.libraries.navigation.internal.zp.ad;

public final class l {
    public final ad a;

    public l(ad value) {
        this.a = value;
    }
}
