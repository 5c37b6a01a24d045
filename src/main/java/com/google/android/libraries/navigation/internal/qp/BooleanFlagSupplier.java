package com.google.android.libraries.navigation.internal.qp;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;

public final class BooleanFlagSupplier implements g {
   public BooleanFlagSupplier() {
   }

   private static Boolean newFlag() {
      return Preconditions.checkNotNullFromProvides(false);
   }

   @Override
   public final Object a() {
      return newFlag();
   }
}
