/*
 * Checked exception with no message or fields; Task.execute declares it.
 */
package com.google.android.libraries.navigation.internal.fault;

public final class FaultException extends Exception {
}
