/*
 * Defines a message type with sixteen message-typed fields and bitField0, on the `at.c` base with
 * an `at.d` builder. Its fields reach into other types of this package: destination is a
 * RouteList, which holds RouteSummary items again, and camera is a RouteGroup made of NavLeg
 * values, so summaries can nest recursively. The static initializer creates the single
 * DEFAULT_INSTANCE and hands it to `at.a`. `a(int, Object)` serves the seven per-type actions,
 * including a lazily created shared parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class RouteSummary extends com.google.android.libraries.navigation.internal.adh.at.c<RouteSummary, RouteSummary.RouteSummaryBuilder> implements cj {
   public static final RouteSummary DEFAULT_INSTANCE;
   private static volatile cr<RouteSummary> PARSER;
   public int bitField0;
   public NavLeg via;
   public RoutePoint address;
   public Badge badge;
   public Distance distance;
   public Heading heading;
   public Signal signal;
   public AdCreative list;
   public AdAssetList assetList;
   public RouteGroup camera;
   public RouteList destination;
   public AdFormatInfo formatInfo;
   public RouteDuration timing;
   public Landmark landmark;
   public TransitInfo transit;
   public Waypoint2 waypoint;
   public StatInfo statId;
   private byte memoizedIsInitialized = 2;

   /**
    * All sixteen object fields start null and bitField0 starts 0; nested summaries exist only when
    * they are assigned.
    */
   private RouteSummary() {
   }

   static {
      RouteSummary instance;
      instance = new RouteSummary();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(RouteSummary.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Method values 1 to 7 map onto cases 0 to 6.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         // The flag byte goes from its starting 2 to 0 for a null arg or to 1 otherwise.
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Seventeen entries, one for bitField0 and one for each of the sixteen object fields.
         Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new RouteSummary();
      case 4:
         return new RouteSummary.RouteSummaryBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // Only the thread holding the lock creates the parser; others reuse it after the
            // second read.
            synchronized(RouteSummary.class) {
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

   public static final class RouteSummaryBuilder extends com.google.android.libraries.navigation.internal.adh.at.d<RouteSummary, RouteSummary.RouteSummaryBuilder> implements cj {
      /**
       * A new builder begins from the shared default, with every field null.
       */
      RouteSummaryBuilder() {
         super(RouteSummary.DEFAULT_INSTANCE);
      }
   }
}
