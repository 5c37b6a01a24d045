/*
 * Static helper whose of method returns the given code unchanged; for example, of(3) returns 3.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** The codes of view operations: the relative layout rule verbs. */
final class OperationCodes {
    private OperationCodes() {
    }

    static int of(int code) {
        return code;
    }
}
