/*
 * Defines a message type with an AdSlot field, point, a LocationData.Location field, extra, and
 * bitField0, on the `at` base with a builder named WaypointBuilder. RouteSummary holds one of
 * these in its waypoint field. A static initializer creates the single DEFAULT_INSTANCE and
 * registers it with `at.a`, and `a(int, Object)` dispatches seven per-type actions, including
 * lazily creating the shared parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.location.LocationData;

public final class Waypoint2 extends com.google.android.libraries.navigation.internal.adh.at<Waypoint2, Waypoint2.WaypointBuilder> implements cj {
   public static final Waypoint2 DEFAULT_INSTANCE;
   private static volatile cr<Waypoint2> PARSER;
   public int bitField0;
   public LocationData.Location extra;
   private byte memoizedIsInitialized = 2;
   public AdSlot point;

   /**
    * point and extra start null and bitField0 starts 0.
    */
   private Waypoint2() {
   }

   static {
      Waypoint2 instance;
      instance = new Waypoint2();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(Waypoint2.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Method values 1 to 7 map to cases 0 to 6; others throw.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Three entries, one each for bitField0, extra and point.
         Object[] objects = {"", "", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new Waypoint2();
      case 4:
         return new Waypoint2.WaypointBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // The second read under the lock stops a thread that waited here from replacing a
            // parser already published.
            synchronized(Waypoint2.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class WaypointBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<Waypoint2, Waypoint2.WaypointBuilder> implements cj {
      /**
       * WaypointBuilder builds Waypoint2, starting from Waypoint2.DEFAULT_INSTANCE.
       */
      WaypointBuilder() {
         super(Waypoint2.DEFAULT_INSTANCE);
      }
   }
}
