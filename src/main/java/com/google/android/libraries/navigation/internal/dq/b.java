/*
 * Names five constants: UNKNOWN, ENABLED and three missing or disabled states.
 */
package com.google.android.libraries.navigation.internal.dq;

public enum b {
    UNKNOWN,
    HARDWARE_MISSING,
    ENABLED,
    DISABLED_BY_SETTING,
    DISABLED_BY_SECURITY
}
