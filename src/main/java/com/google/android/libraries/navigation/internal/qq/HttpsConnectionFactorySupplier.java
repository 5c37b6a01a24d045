package com.google.android.libraries.navigation.internal.qq;

import com.google.android.libraries.navigation.internal.aej.g;

public final class HttpsConnectionFactorySupplier implements g {
   public HttpsConnectionFactorySupplier() {
   }

   @Override
   public final Object a() {
      return new HttpsConnectionFactory();
   }
}
