package com.google.android.libraries.navigation.internal.qr;

import com.google.android.libraries.navigation.internal.yv.ad;

@com.google.android.libraries.navigation.internal.md.a_2
public class WearableLocationState implements com.google.android.libraries.navigation.internal.qd.c {
   public boolean usingWearableLocation;

   public WearableLocationState() {
   }

   @Override
   public String toString() {
      return ad.a(this).a("isUsingWearableLocation", this.usingWearableLocation).toString();
   }

   @Override
   public final boolean a() {
      return true;
   }
}
