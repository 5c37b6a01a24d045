/*
 * Checks an int against StepTypes.State.Code: a(i) is true exactly when forNumber(i) returns
 * non-null, through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.bb;

final class ValueCheckK implements bb {
    public static final bb INSTANCE = new ValueCheckK();

    private ValueCheckK() {
    }

    @Override
    public final boolean a(int i) {
        return StepTypes.State.Code.forNumber(i) != null;
    }
}
