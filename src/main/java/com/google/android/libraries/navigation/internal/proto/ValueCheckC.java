/*
 * Checks an int against StepTypes.Category.BusinessAgent: a(i) is true exactly when forNumber(i)
 * returns non-null, through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.bb;

final class ValueCheckC implements bb {
    public static final bb INSTANCE = new ValueCheckC();

    private ValueCheckC() {
    }

    @Override
    public final boolean a(int i) {
        return StepTypes.Category.BusinessAgent.forNumber(i) != null;
    }
}
