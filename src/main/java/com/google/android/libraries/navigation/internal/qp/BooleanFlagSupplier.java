/*
 * Dagger factory whose get call returns a boxed false each time, passed through the non-null check
 * for provided values.
 */
package com.google.android.libraries.navigation.internal.qp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooleanFlagSupplier implements Factory {
   public BooleanFlagSupplier() {
   }

   private static Boolean newFlag() {
      return Preconditions.checkNotNullFromProvides(false);
   }

   @Override
   public final Object get() {
      return newFlag();
   }
}
