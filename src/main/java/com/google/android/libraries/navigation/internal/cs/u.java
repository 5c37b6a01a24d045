/*
 * True only for DRIVE and TWO_WHEELER; any other mode, or null, gives false.
 */
package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.acq.aa;

public final class u {
   public static boolean a(aa travelMode) {
      return travelMode == aa.DRIVE || travelMode == aa.TWO_WHEELER;
   }
}
