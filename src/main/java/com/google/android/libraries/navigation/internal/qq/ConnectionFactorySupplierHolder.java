/*
 * Keeps one shared HttpsConnectionFactorySupplier for static access.
 */
package com.google.android.libraries.navigation.internal.qq;

public final class ConnectionFactorySupplierHolder {
   public static final HttpsConnectionFactorySupplier instance = new HttpsConnectionFactorySupplier();
}
