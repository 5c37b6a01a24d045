/*
 * Checks whether an integer matches a known event code, returning true only when
 * EventCode.forNumber finds one.
 */
package com.google.android.libraries.navigation.internal.eventlog;

import com.google.android.libraries.navigation.internal.adh.bb;

final class EnumValidator implements bb {
    public static final bb INSTANCE = new EnumValidator();

    private EnumValidator() {
    }

    @Override
    public final boolean a(int number) {
        return EventCode.forNumber(number) != null;
    }
}
