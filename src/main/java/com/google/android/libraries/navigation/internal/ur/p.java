/*
 * Turns a route request and its route result into an immutable response holding a status, a list
 * of renderable trips and the raw result. The public static a(...) fills a fresh a_2 builder,
 * which starts as SUCCESS with the empty route list gq.ag.a, and then hands it to the constructor.
 * Waypoint renderables come from the request options' entity list d, and styles come from list i.
 * Each trip index in the result becomes a segment built against them, and the kept segments plus a
 * selected index form the route list.
 */
package com.google.android.libraries.navigation.internal.ur;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aci.cx;
import com.google.android.libraries.navigation.internal.acj.di;
import com.google.android.libraries.navigation.internal.acj.do_;
import com.google.android.libraries.navigation.internal.proto.fn;
import com.google.android.libraries.navigation.internal.route2.ax;
import com.google.android.libraries.navigation.internal.route2.ay;

import java.util.ArrayList;
import java.util.List;

public class p {
   /**
    * Log target, passed with the message when the selected trip cannot be turned into a segment.
    */
   private static final com.google.android.libraries.navigation.internal.za.d d_3 = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ur/p");
   public final com.google.android.libraries.navigation.internal.acj.r.b a;
   public final com.google.android.libraries.navigation.internal.gq.ag b_4;
   public final com.google.android.libraries.navigation.internal.gq.m c_3;

   /**
    * Status and route list must be non-null or checkNotNull throws. The raw result c_3 may be
    * null, as it is when no result was given.
    */
   p(a_2 builder) {
      this.a = com.google.common.base.Preconditions.checkNotNull(builder.a, "status");
      this.b_4 = com.google.common.base.Preconditions.checkNotNull(builder.b_4, "routes");
      this.c_3 = builder.c;
   }

   /**
    * True only for SUCCESS. A null result yields NO_ROUTES_FOUND, and r.q() may set other
    * statuses.
    */
   public final boolean a() {
      return this.a == com.google.android.libraries.navigation.internal.acj.r.b.SUCCESS;
   }

   public static p a(fn.j request, long timeMillis, com.google.android.libraries.navigation.internal.gq.m routeResult, Context context, boolean enabled, cx.b requestType) {
      a_2 builder = new a_2();
      a(request, timeMillis, routeResult, context, enabled, requestType, builder);
      return builder.a();
   }

   /**
    * Returns one renderable per entity in options.d, in the same order, so slot i later pairs with
    * r.a(i). A request with no options reads the default fn.c.w_2.
    */
   public static com.google.android.libraries.navigation.internal.gq.aw[] a(fn.j request, Context context) {
      fn.c options;
      if (request.b == null) {
         options = fn.c.w_2;
      } else {
         options = request.b;
      }

      do_ entity;
      int n = options.d.size();
      com.google.android.libraries.navigation.internal.gq.aw[] renderables = new com.google.android.libraries.navigation.internal.gq.aw[n];

      for(int i = 0; i < n; ++i) {
         entity = options.d.get(i);
         do_.b entityType = do_.b.a(entity.i);
         if (entityType == null) {
            entityType = do_.b.ENTITY_TYPE_DEFAULT;
         }

         // A my-location waypoint without a position gets the request's current location.
         if (entityType == do_.b.ENTITY_TYPE_MY_LOCATION && (entity.a & 4) == 0) {
            com.google.android.libraries.navigation.internal.adm.b.d location;
            if (request.e == null) {
               location = com.google.android.libraries.navigation.internal.adm.b.d.k;
            } else {
               location = request.e;
            }

            // checkNotNull throws if s.a yields null for the location's position. That position
            // falls back to a default b_2 message when e is unset.
            com.google.android.apps.gmm.map.api.model.s position = com.google.common.base.Preconditions.checkNotNull(com.google.android.apps.gmm.map.api.model.s.a(location.e == null ? com.google.android.libraries.navigation.internal.adm.b.b_2.d : location.e), "location");
            com.google.android.libraries.navigation.internal.aci.ag point = position.b();
            do_.a_2 builder = (do_.a_2)do_.r.a(entity);
            if (builder.c_3) {
               builder.p();
               builder.c_3 = false;
            }

            do_ message = (do_)builder.b_4;
            point.getClass();
            message.d_3 = point;
            // Setting bit 4 marks the position as present, the same bit the test above reads.
            message.a |= 4;
            entity = (do_)builder.t();
         }

         renderables[i] = com.google.android.libraries.navigation.internal.gq.aw.a(entity, context);
      }

      return renderables;
   }

   /**
    * Builds one ax per entry in options.i, using the default point ag.d where an entry has no c.
    */
   private static ax[] a(fn.j request) {
      fn.c options;
      if (request.b == null) {
         options = fn.c.w_2;
      } else {
         options = request.b;
      }

      List styles = options.i;
      ax[] locations = new ax[styles.size()];

      for(int i = 0; i < styles.size(); ++i) {
         di entry = (di)styles.get(i);
         locations[i] = ax.a(com.google.android.apps.gmm.map.api.model.s.a(entry.c == null ? com.google.android.libraries.navigation.internal.aci.ag.d : entry.c), ((di)styles.get(i)).b);
      }

      return locations;
   }

   private static void a(fn.j request, long timeMillis, com.google.android.libraries.navigation.internal.gq.m r, Context context, boolean enabled, cx.b requestType, a_2 builder) {
      if (r == null) {
         builder.a = com.google.android.libraries.navigation.internal.acj.r.b.NO_ROUTES_FOUND;
      } else {
         builder.c = r;
         // When r.r() holds, its status replaces SUCCESS. If r.s() is then false, the builder
         // returns with the empty default route list.
         if (r.r()) {
            builder.a = r.q();
            if (!r.s()) {
               r.q();
               return;
            }
         }

         com.google.android.libraries.navigation.internal.gq.aw[] renderables = a(request, context);
         // Fewer than two waypoints, for example an origin only, leaves the empty route list and
         // whatever status was set so far.
         if (renderables.length < 2) {
            return;
         }

         ax[] styles = a(request);
         fn.c options;
         if (request.b == null) {
            options = fn.c.w_2;
         } else {
            options = request.b;
         }

         int selectedIndex;
         // Renderables are re-wrapped with per-waypoint data only when r.h() matches the waypoint
         // count, so r.a(i) lines up with slot i.
         if (r.h() == options.d.size()) {
            for(int i = 0; i < renderables.length; ++i) {
               renderables[i] = ay.a(r.c(), context, renderables[i], r.a(i));
            }
         }

         if (r.l()) {
            selectedIndex = r.k();
         } else {
            selectedIndex = -1;
         }

         int segmentCount = r.j();
         ArrayList<com.google.android.libraries.navigation.internal.gq.aa> segments = new ArrayList<>();

         // Trips that cannot be rendered are dropped; the selected index shifts to match.
         for(int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
            // Worked case: three trips, selected index 2, and trip 0 returns null. The selected
            // index drops to 1, which in the kept list of two is the original trip 2. A null at
            // the selected trip itself only logs and leaves the index as it is.
            com.google.android.libraries.navigation.internal.gq.aa segment = com.google.android.libraries.navigation.internal.gq.aa.a(r, timeMillis, 0L, segmentIndex, context, requestType, renderables, styles, enabled, options.g == null ? fn.g.U : options.g);
            if (segment != null) {
               segments.add(segment);
            } else if (segmentIndex < selectedIndex) {
               --selectedIndex;
            } else if (segmentIndex == selectedIndex) {
               com.google.android.libraries.navigation.internal.ob.o.a(d_3, "Selected trip returned from the server is not renderable");
            }
         }

         int index;
         // No selection from the result (-1) becomes index 0.
         if (selectedIndex < 0) {
            index = 0;
         } else {
            index = selectedIndex;
         }

         builder.b_4 = com.google.android.libraries.navigation.internal.gq.ag.a(index, segments.toArray(new com.google.android.libraries.navigation.internal.gq.aa[0]));
      }
   }

   public static final class a_2 {
      public com.google.android.libraries.navigation.internal.acj.r.b a;
      public com.google.android.libraries.navigation.internal.gq.ag b_4;
      public com.google.android.libraries.navigation.internal.gq.m c;

      public a_2() {
         // A builder left untouched builds a SUCCESS response with the empty route list and no raw
         // result.
         this.a = com.google.android.libraries.navigation.internal.acj.r.b.SUCCESS;
         this.b_4 = com.google.android.libraries.navigation.internal.gq.ag.a;
      }

      public final p a() {
         return new p(this);
      }
   }
}
