/*
 * Builds an area overlay whose position, rotation and scale can change after it is built. Building
 * merges every segment into one model, passes it to the area factory, and offsets the resulting
 * renderables by the smallest projected x and y. Transform updates arrive through a(el.k), are
 * stored under the object's monitor and only set a dirty flag; the next b() pass reapplies
 * position, rotation and scale to e, every renderable, and the optional d_4 and f.
 */
package com.google.android.libraries.navigation.internal.fb;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.renderer.ai;
import com.google.android.libraries.navigation.internal.acb.ap;
import com.google.android.libraries.navigation.internal.acb.by;
import com.google.android.libraries.navigation.internal.acb.q;
import com.google.android.libraries.navigation.internal.adh.r;

import java.util.ArrayList;
import java.util.List;

public class x extends k implements com.google.android.libraries.navigation.internal.el.h {
   private static final com.google.android.libraries.navigation.internal.za.d h = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/fb/x");
   // Rotation axis (z) used when rotating around the anchor.
   private static final com.google.android.libraries.navigation.internal.lm.c i = new com.google.android.libraries.navigation.internal.lm.c(0.0F, 0.0F, 1.0F);
   /**
    * Current transform, guarded by this object's monitor.
    */
   private final com.google.android.libraries.navigation.internal.el.k j_3 = new com.google.android.libraries.navigation.internal.el.k();
   /**
    * Dirty flag: starts true so the first b() pass applies the initial transform, is set by each
    * changing update and cleared in b().
    */
   private boolean k = true;

   public x(q spec, com.google.android.apps.gmm.map.api.model.j mapView,
         com.google.android.libraries.navigation.internal.fc.f controllerFactory,
         com.google.android.libraries.navigation.internal.fl.br lineStyle,
         com.google.android.libraries.navigation.internal.el.ar source, en owner, k.b clientAreaFactory, ai tileLayer,
         com.google.android.libraries.navigation.internal.eo.y mapObject,
         com.google.android.libraries.navigation.internal.ei.p pool,
         com.google.android.libraries.navigation.internal.mb.e eventBus,
         com.google.android.libraries.navigation.internal.el.e options) {
      super(spec, mapView, controllerFactory, lineStyle, source, owner, clientAreaFactory, tileLayer, mapObject, pool, eventBus, options);
      this.j_3.a(this.g);
      this.j_3.a(0.0F, this.g);
      this.j_3.a(1.0F, com.google.android.libraries.navigation.internal.el.j.PIXEL);
   }
 
   @Override
   protected final am a(k clientArea, k.b factory, com.google.android.libraries.navigation.internal.fc.f controllerFactory,
         com.google.android.apps.gmm.map.api.model.j mapView, com.google.android.libraries.navigation.internal.fl.h styleInfo,
         q spec, com.google.android.libraries.navigation.internal.el.ar source) {
      try {
         // Segments default to by.n when spec.b is unset; a join code that ap.a cannot map (null)
         // falls back to BEVEL.
         List<r> tiles = a(spec.b == null ? by.n : spec.b, mapView);
         int width = styleInfo.c();
         int cap = spec.k;
         ap join = ap.a(spec.e);
         if (join == null) {
            join = ap.BEVEL;
         }

         com.google.android.libraries.navigation.internal.acb.bp.a_2 modelBuilder = (com.google.android.libraries.navigation.internal.acb.bp.a_2)com.google.android.libraries.navigation.internal.acb.bp.c.s();
         float minX = Float.MAX_VALUE;
         float minY = Float.MAX_VALUE;

         for(r segment : tiles) {
            int pointCount = mapView.a(segment);
            a(modelBuilder, pointCount, segment, source, width, cap, join);
            float[] coords = new float[2 * pointCount];
            mapView.a(segment, pointCount, 0, coords);

            // coords holds x,y pairs: even indices feed minX, odd ones minY, so [3, 7, 1, 9] gives
            // minX 1 and minY 7.
            for(int i = 0; i < coords.length - 1; i += 2) {
               minX = Math.min(coords[i], minX);
               minY = Math.min(coords[i + 1], minY);
            }
         }

         com.google.android.libraries.navigation.internal.el.p delegate = factory.a(clientArea, controllerFactory, mapView,
               (com.google.android.libraries.navigation.internal.acb.bp)(com.google.android.libraries.navigation.internal.adh.at)modelBuilder.t());
         // The sentinel co.a means the factory produced no area, so null is returned.
         if (delegate == co.a) {
            return null;
         } else {
            am area = (am)delegate;
            ArrayList<com.google.android.libraries.navigation.internal.gu.e> renderables = new ArrayList<>();
            area.a(renderables);

            // Offset every renderable by the minimum projected coordinate.
            for(com.google.android.libraries.navigation.internal.gu.e renderable : renderables) {
               renderable.b(minX, minY, 0.0F);
            }

            return area;
         }
      } catch (Throwable thrown) {
         // Any Throwable, checked ones included, is rethrown unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.el.k newTransform) {
      synchronized(this) {
         // aligned is true when a differs, moved only when b and c both match, scaled when d or e
         // differs, so a change to any of the five fields triggers the block; the new values are
         // copied in regardless.
         boolean aligned = !this.j_3.a.equals(newTransform.a);
         boolean moved = this.j_3.b.equals(newTransform.b) && this.j_3.c == newTransform.c;
         boolean scaled = this.j_3.d != newTransform.d || !this.j_3.e.equals(newTransform.e);
         this.j_3.a(newTransform);
         // Only the flag is set and c_4.a() called; the transform itself is applied later in b().
         if (aligned || scaled || !moved) {
            this.k = true;
            this.c_4.a();
         }

      }
   }

   @Override
   public final com.google.android.libraries.navigation.internal.el.k a() {
      // A new object filled under the lock, so callers never receive j_3 itself.
      com.google.android.libraries.navigation.internal.el.k current = new com.google.android.libraries.navigation.internal.el.k();
      synchronized(this) {
         current.a(this.j_3);
         return current;
      }
   }

   @Override
   final synchronized void b() {
      com.google.android.apps.gmm.renderer.cq.a(com.google.android.apps.gmm.renderer.cq.UPDATE);
      // super.b() runs first; the pending transform is then applied at most once per change, with
      // the flag cleared beforehand and d passed negated, so d = 30 arrives as theta -30.
      if (this.a) {
         super.b();
         if (this.k) {
            this.k = false;
            this.a(aa.a(this.j_3.a), -this.j_3.d, aa.a(this.j_3.e), this.j_3.b.b, this.j_3.b.c_3, this.j_3.c, this.g);
         }
      }
   }

   private final void a(aa geoCenter, float theta, aa mapAnchor, float scaleX, float scaleY,
         com.google.android.libraries.navigation.internal.el.j scaleMode, aa mapCenter) {
      aa position = geoCenter;
      com.google.android.apps.gmm.renderer.cq.a(com.google.android.apps.gmm.renderer.cq.UPDATE);
      // With theta 0 the geo center is used unchanged; otherwise the position comes from it and
      // the anchor through h, b with theta in radians (-30 is about -0.524) and g.
      if (theta != 0.0F) {
         position = geoCenter.h(mapAnchor);
         position.b(Math.toRadians((double)theta));
         position.g(mapAnchor);
      }

      this.a(position, theta, scaleX, scaleY, scaleMode);
      // The matrix starts from map center minus geo center, then rotates by -theta about axis i
      // between the anchor and negated-anchor calls; d_4 is optional and WORLD passes it only
      // scaleX.
      com.google.android.libraries.navigation.internal.lm.a_2 m = new com.google.android.libraries.navigation.internal.lm.a_2();
      m.c(mapCenter.a - geoCenter.a, mapCenter.b - geoCenter.b, 0.0F);
      m.c(mapAnchor.a, mapAnchor.b, 0.0F);
      m.a(i, -theta);
      m.c(-mapAnchor.a, -mapAnchor.b, 0.0F);
      if (this.d_4 != null) {
         if (scaleMode == com.google.android.libraries.navigation.internal.el.j.WORLD) {
            this.d_4.a(m, scaleX);
         } else {
            this.d_4.a(m, scaleX, scaleY);
         }
      }
   }

   private void a(aa geoPoint, float theta, float scaleX, float scaleY, com.google.android.libraries.navigation.internal.el.j scaleMode) {
      com.google.android.apps.gmm.renderer.cq.a(com.google.android.apps.gmm.renderer.cq.UPDATE);
      // Position, rotation and scale are each applied to e and then to every renderable from c().
      this.e.a(geoPoint);

      for(com.google.android.libraries.navigation.internal.gu.e renderable : this.c()) {
         renderable.a(geoPoint);
      }

      this.e.c(theta);

      for(com.google.android.libraries.navigation.internal.gu.e renderable : this.c()) {
         renderable.c(theta);
      }

      // PIXEL scales x and y separately and hands 1/scaleX to f.b without a zero check, so 0 gives
      // Infinity; WORLD scales uniformly and skips f.a at 0, while scaleX 2 gives 0.5. Other modes
      // throw.
      if (scaleMode == com.google.android.libraries.navigation.internal.el.j.PIXEL) {
         this.e.a(scaleX, scaleY, 1.0F);

         for(com.google.android.libraries.navigation.internal.gu.e renderable : this.c()) {
            renderable.a(scaleX, scaleY, 1.0F);
         }

         if (this.f != null) {
            this.f.b(1.0F / scaleX);
         }

      } else if (scaleMode == com.google.android.libraries.navigation.internal.el.j.WORLD) {
         this.e.b(scaleX);

         for(com.google.android.libraries.navigation.internal.gu.e renderable : this.c()) {
            renderable.b(scaleX);
         }

         if (scaleX != 0.0F && this.f != null) {
            this.f.a(1.0F / scaleX);
         }

      } else {
         throw new UnsupportedOperationException("This scale type is not supported yet.");
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
