/*
 * Reacts to any broadcast, ignoring its intent, by calling a() on the object from t's b_4 keyed
 * px.y.K. It then posts access$8900(t, null, null, false, false) to NAVIGATION_INTERNAL.
 */
package com.google.android.libraries.navigation.internal.ur;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class s extends BroadcastReceiver {
   private final t a;

   s(t navigator) {
      this.a = navigator;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      ((com.google.android.libraries.navigation.internal.pv.ah)this.a.b_4.a(com.google.android.libraries.navigation.internal.px.y.K)).a();
      this.a.j.a(() -> t.access$8900(this.a, null, null, false, false), com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.NAVIGATION_INTERNAL);
   }
}
