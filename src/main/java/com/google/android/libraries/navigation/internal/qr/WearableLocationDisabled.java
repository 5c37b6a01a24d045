/*
 * Location event that carries no location, passing null to the base constructor; its a() returns
 * false, while WearableLocationState returns true.
 */
package com.google.android.libraries.navigation.internal.qr;

import com.google.android.libraries.navigation.internal.location.BaseLocationEvent;

@com.google.android.libraries.navigation.internal.md.a_2
public class WearableLocationDisabled extends BaseLocationEvent implements com.google.android.libraries.navigation.internal.qd.c {
   protected WearableLocationDisabled() {
      super(null);
   }

   @Override
   public final boolean a() {
      return false;
   }
}
