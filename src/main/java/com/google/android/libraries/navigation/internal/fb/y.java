/*
 * Represents one label feature as a map object: when asked to load, the constructor requests the
 * feature's data and registers k on the returned future. m() and n() pass the object to callbacks
 * c.a and c.b through the inherited b(...) helper, and g() hands it to the scheduler. The object's
 * monitor guards lifecycle state such as b_4, and lock e guards the enabled flag. A static helper
 * tests whether the feature's style rules draw anything visible at a zoom.
 */
package com.google.android.libraries.navigation.internal.fb;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.acb.ax;
import com.google.android.libraries.navigation.internal.el.ai;
import com.google.android.libraries.navigation.internal.fc.a_2;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.bf;
import com.google.android.libraries.navigation.internal.zz.bb;

class y extends b implements a_2 {
   /**
    * Volatile, so the setters and the s()/e() readers share these without a lock.
    */
   private volatile com.google.android.libraries.navigation.internal.fy.co h;
   private volatile com.google.android.libraries.navigation.internal.pj.d i;
   private final Object e = new Object();
   public final bz.b c;
   private boolean f;
   public final com.google.android.libraries.navigation.internal.fy.LabelFeature d_4;
   private final ai g_4;

   static {
      new aa(0, 0);
   }

   y(bz.b callbacks, ac loader, com.google.android.libraries.navigation.internal.fy.LabelFeature source, ai scheduler) {
      // Enabled, and a load is started.
      this(callbacks, loader, source, scheduler, true, true);
   }

   y(bz.b callbacks, ac loader, com.google.android.libraries.navigation.internal.fy.LabelFeature source, ai scheduler, boolean enabled) {
      this(callbacks, loader, source, scheduler, enabled, true);
   }

   protected y(bz.b callbacks, ac loader, com.google.android.libraries.navigation.internal.fy.LabelFeature source, ai scheduler, boolean enabled, boolean load) {
      super(null);
      this.c = callbacks;
      this.f = enabled;
      this.d_4 = source;
      this.g_4 = scheduler;
      // A null future sets the inherited flag a at once, and k is then never registered.
      if (load) {
         bb future = loader.a(source.a(), source.c());
         if (future != null) {
            future.a(this::k, com.google.android.libraries.navigation.internal.zz.aa.INSTANCE);
         } else {
            this.a = true;
         }
      }
   }

   @Override
   public void g() {
      this.g_4.a(this);
   }

   @Override
   public void m() {
      this.p();
   }

   protected final boolean p() {
      // Returns the helper's result; z calls c.a(false) when it is false.
      return this.b(() -> this.c.a(this));
   }

   @Override
   public void n() {
      this.b(() -> this.c.b(this));
   }

   public com.google.android.libraries.navigation.internal.acb.bb q() {
      return this.d_4.a();
   }

   @Override
   public synchronized boolean d() {
      return this.j();
   }

   @Override
   protected final void a(com.google.android.libraries.navigation.internal.el.aa target) {
      this.a(target, this);
   }

   /**
    * Base rule reports f; z overrides it to report whether a label exists.
    */
   boolean r() {
      synchronized (this.e) {
         return this.f;
      }
   }

   // True if any style rule of the feature resolves to a visible style at the given zoom.
   protected static boolean a(com.google.android.libraries.navigation.internal.acb.bb feature,
         com.google.android.libraries.navigation.internal.fl.ao styleTable, int zoom) {
      // Rules come from feature.b_4, or ay.f when unset; zero rules give false and the first
      // visible rule returns true.
      for(int i = 0; i < (feature.b_4 == null ? com.google.android.libraries.navigation.internal.acb.ay.f : feature.b_4).b_4.size(); ++i) {
         ax rule = (feature.b_4 == null ? com.google.android.libraries.navigation.internal.acb.ay.f : feature.b_4).b_4.get(i);
         com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.bk.d);
         rule.a(extension);
         Object value = rule.v_2.b(extension.d);
         // When the rule holds no bk.d value, extension.b is used in its place.
         com.google.android.libraries.navigation.internal.acb.bi styleRef = (com.google.android.libraries.navigation.internal.acb.bi)(value == null ? extension.b : extension.a(value));

         // Lookup order: styleRef.b if styleRef mask 1 is set, else rule.d if rule mask 4, else
         // rule.c if mask 2; with rule.a = 6 and styleRef.a = 0, rule.d wins and rule.c is
         // ignored.
         bf layer = null;
         if ((styleRef.a & 1) != 0) {
            layer = styleTable.b(styleRef.b);
         } else if ((rule.a & 4) != 0) {
            layer = styleTable.b(rule.d);
         } else if ((rule.a & 2) != 0) {
            layer = styleTable.a(rule.c);
         }

         // bf.e and LineStyle.b count as no style. A value must also pass f() or h() to count as visible.
         if (layer != null && !layer.equals(bf.e)) {
            LineStyle styleValue = layer.a((float)zoom);
            if (!styleValue.equals(LineStyle.b) && (styleValue.f() || styleValue.h())) {
               return true;
            }
         }
      }

      return false;
   }

   final void a(boolean enabled) {
      synchronized (this.e) {
         this.f = enabled;
      }
   }

   @Override
   public void o() {
      // b_4 is set under the same monitor that z.a(...) holds while checking it, so no label is
      // built afterwards.
      synchronized (this) {
         this.b_4 = true;
         this.l();
      }
   }

   @Override
   public com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.fy.co> s() {
      // Each getter reads its volatile field once, so the wrapper holds one snapshot.
      return com.google.android.libraries.navigation.internal.yv.af.c(this.h);
   }

   @Override
   public void a(com.google.android.libraries.navigation.internal.fy.co labelPayload) {
      this.h = labelPayload;
   }

   @Override
   public com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.pj.d> e() {
      return com.google.android.libraries.navigation.internal.yv.af.c(this.i);
   }

   @Override
   public void a(com.google.android.libraries.navigation.internal.pj.d requestContext) {
      this.i = requestContext;
   }

   @Override
   public com.google.android.libraries.navigation.internal.adh.ch h() {
      return this.q();
   }

   void a(en owner, int value) {
   }

   @Override
   public void c_() {}
}
