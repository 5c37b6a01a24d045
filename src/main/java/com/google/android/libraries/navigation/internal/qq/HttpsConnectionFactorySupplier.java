/*
 * Dagger factory that builds a new HttpsConnectionFactory on every get call instead of reusing
 * one.
 */
package com.google.android.libraries.navigation.internal.qq;

import dagger.internal.Factory;

public final class HttpsConnectionFactorySupplier implements Factory {
   public HttpsConnectionFactorySupplier() {
   }

   @Override
   public final Object get() {
      return new HttpsConnectionFactory();
   }
}
