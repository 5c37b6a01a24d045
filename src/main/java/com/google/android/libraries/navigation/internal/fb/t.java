/*
 * Adapts a bitmap supplier into a texture supplier: each get() pulls a bitmap from the delegate
 * and wraps it in new renderer objects, so nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.fb;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.renderer.bc;
import com.google.common.base.Supplier;

final class t implements Supplier {
   
   /**
    * Queried once on every get().
    */
   private final Supplier a;

   t(Supplier delegate) {
      this.a = delegate;
   }

   // Wraps the supplied bitmap as the "area_fill" texture.
   private final com.google.android.apps.gmm.renderer.NamedTexture b() {
      Bitmap bitmap = (Bitmap)this.a.get();
      com.google.android.apps.gmm.renderer.bv drawable = new com.google.android.apps.gmm.renderer.bv(bitmap, false);
      return new com.google.android.apps.gmm.renderer.NamedTexture("area_fill", drawable, bc.a_2.c, bc.c.a);
   }

   @Override
   public final Object get() {
      return this.b();
   }
}
