/*
 * Checks an int against StepTypes.Mode.BusinessAgent: a(i) is true exactly when forNumber(i)
 * returns non-null, through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.bb;

final class ValueCheckJ implements bb {
    public static final bb INSTANCE = new ValueCheckJ();

    private ValueCheckJ() {
    }

    @Override
    public final boolean a(int i) {
        return StepTypes.Mode.BusinessAgent.forNumber(i) != null;
    }
}
