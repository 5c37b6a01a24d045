/*
 * Checks an int against StepTypes.Kind.BusinessAgent: a(i) is true exactly when forNumber(i)
 * returns non-null, through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.bb;

final class ValueCheckG implements bb {
    public static final bb INSTANCE = new ValueCheckG();

    private ValueCheckG() {
    }

    @Override
    public final boolean a(int i) {
        return StepTypes.Kind.BusinessAgent.forNumber(i) != null;
    }
}
