/*
 * Keeps one shared BooleanFlagSupplier for static access.
 */
package com.google.android.libraries.navigation.internal.qp;

public final class FlagSupplierHolder {
   public static final BooleanFlagSupplier instance = new BooleanFlagSupplier();
}
