/*
 * Declares a receiver for seven values, one of them an optional Float, and another for a single
 * int.
 */
package com.google.android.libraries.navigation.internal.dq;

import com.google.android.libraries.navigation.internal.zp.x;

public interface q {
    void a(float first, float second, Float optional, x.b kind, x.d detail, float third, float fourth);

    void a(int value);
}
