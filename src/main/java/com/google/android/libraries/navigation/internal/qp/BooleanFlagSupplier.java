package com.google.android.libraries.navigation.internal.qp;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.aej.j;

public final class BooleanFlagSupplier implements g {
   public BooleanFlagSupplier() {
   }

   private static Boolean newFlag() {
      return j.b(false);
   }

   @Override
   public final Object a() {
      return newFlag();
   }
}
