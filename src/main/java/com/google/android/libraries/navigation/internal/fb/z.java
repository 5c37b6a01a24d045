/*
 * Extends the label object with one current label built on demand: synchronized a(...) creates it
 * with a random id, the feature's anchor type and the stored anchor, keeps it in the public holder
 * e and calls k(). e.b is the lock for reading the current label. Teardown in o() calls c.b, then
 * e.a(), then the base teardown, which sets b_4 so later a(...) calls build nothing.
 */
package com.google.android.libraries.navigation.internal.fb;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.acb.a_2;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.el.ai;
import com.google.android.libraries.navigation.internal.el.m;
import com.google.common.base.Preconditions;

public final class z extends y implements m {
   public final com.google.android.libraries.navigation.internal.fy.l.c e = new com.google.android.libraries.navigation.internal.fy.l.c();
   private final a_2.a_3 f;
   private final bb.d g;

   z(bz.b callbacks, ac loader, com.google.android.libraries.navigation.internal.fy.LabelFeature source, a_2.a_3 anchor, ai scheduler) {
      super(callbacks, loader, source, scheduler);
      this.f = anchor;
      bb.d anchorType = bb.d.a(source.a().f);
      // When bb.d.a cannot map the feature's f code (null), CENTER_LEFT_TO_CENTER_RIGHT is used.
      this.g = anchorType == null ? bb.d.CENTER_LEFT_TO_CENTER_RIGHT : anchorType;
   }

   final synchronized void a(com.google.android.libraries.navigation.internal.fy.bb factory, float scale,
         com.google.android.libraries.navigation.internal.ga.b callback) {
      if (!this.b_4) {
         int id = com.google.android.libraries.navigation.internal.yv.au.a.nextInt();
         com.google.android.libraries.navigation.internal.fy.l label = factory.a(this.d_4, this.g, id, scale, this.f, callback, this);
         this.e.a(label);
         this.k();
      }
   }

   @Override
   public final void m() {
      if (!this.p()) {
         this.c.a(false);
      }

   }

   @Override
   public final void c() {
      synchronized(this.e.b) {
         com.google.android.libraries.navigation.internal.fy.l current = this.e.a;
         if (current != null) {
            current.e();
         }

      }
   }

   @Override
   protected final boolean r() {
      synchronized(this.e.b) {
         return this.e.a != null;
      }
   }

   @Override
   public final synchronized void o() {
      this.c.b((y)this);
      this.e.a();
      super.o();
   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.el.o listener) {
      // Only this listener kind also triggers c.a() afterwards.
      this.e.a(listener);
      this.c.a();
   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.el.l listener) {
      this.e.a(listener);
   }

   @Override
   public final aa a() {
      // Null when d_4.h().e() is true; otherwise d_4.h().a() must be non-null or checkNotNull
      // throws NullPointerException.
      if (this.d_4.h().e()) {
         return null;
      }
      return Preconditions.checkNotNull(this.d_4.h().a()).a;
   }

   @Override
   public final a_2.a_3 b() {
      return this.f;
   }

   @Override
   public final void c_() {
   }
}
