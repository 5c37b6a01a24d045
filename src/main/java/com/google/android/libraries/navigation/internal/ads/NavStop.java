/*
 * Defines a message type with three StopInfo fields, origin, waypoint and destination, plus a
 * PositionData.Position and bitField0, on the `at` base. The static initializer creates the single
 * DEFAULT_INSTANCE and registers it with `at.a`. `a(int, Object)` dispatches on its first argument
 * to read or set the flag byte, hand over the field table, create an instance or builder, return
 * the default, or return a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.position.PositionData;

public final class NavStop extends com.google.android.libraries.navigation.internal.adh.at<NavStop, NavStop.NavStopBuilder> implements cj {
   public static final NavStop DEFAULT_INSTANCE;
   private static volatile cr<NavStop> PARSER;
   public int bitField0;
   public StopInfo destination;
   public StopInfo origin;
   public PositionData.Position position;
   private byte memoizedIsInitialized = 2;
   public StopInfo waypoint;

   /**
    * All object fields start null and bitField0 starts 0.
    */
   private NavStop() {
   }

   static {
      NavStop instance;
      instance = new NavStop();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(NavStop.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         // Only the nullness of arg matters: null stores 0, anything else stores 1.
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Five entries, matching bitField0, destination, origin, position and waypoint.
         Object[] objects = {"", "", "", "", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new NavStop();
      case 4:
         return new NavStop.NavStopBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // Only one thread at a time can enter this block, so at most one a_2 is created for
            // NavStop.
            synchronized(NavStop.class) {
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
         // Method values outside 1 to 7, such as 0, end here.
         throw new UnsupportedOperationException();
      }
   }

   public static final class NavStopBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<NavStop, NavStop.NavStopBuilder> implements cj {
      NavStopBuilder() {
         super(NavStop.DEFAULT_INSTANCE);
      }
   }
}
