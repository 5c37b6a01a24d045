/*
 * Event whose public field, read and written directly, records whether wearable location is in
 * use; a() always returns true.
 */
package com.google.android.libraries.navigation.internal.qr;

import com.google.common.base.MoreObjects;

@com.google.android.libraries.navigation.internal.md.a_2
public class WearableLocationState implements com.google.android.libraries.navigation.internal.qd.c {
   public boolean usingWearableLocation;

   public WearableLocationState() {
   }

   @Override
   public String toString() {
      // The printed key is isUsingWearableLocation, which differs from the field name.
      return MoreObjects.toStringHelper(this).add("isUsingWearableLocation", this.usingWearableLocation).toString();
   }

   @Override
   public final boolean a() {
      return true;
   }
}
