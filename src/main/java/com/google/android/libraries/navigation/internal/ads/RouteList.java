/*
 * Defines a message type whose only data is a list of RouteSummary items, on the `at.c` base with
 * an `at.d` builder. RouteSummary itself has a RouteList field, so these two types can nest inside
 * each other to any depth. A static initializer builds the single DEFAULT_INSTANCE and hands it to
 * `at.a`, and `a(int, Object)` selects among seven actions.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;

public final class RouteList extends com.google.android.libraries.navigation.internal.adh.at.c<RouteList, RouteList.RouteListBuilder> implements cj {
   public static final RouteList DEFAULT_INSTANCE;
   private static volatile cr<RouteList> PARSER;
   private byte memoizedIsInitialized = 2;
   public bh<RouteSummary> items;

   private RouteList() {
      // Each instance begins with items set to the one shared cv.b reference.
      this.items = ((bh)cv.b);
   }

   static {
      RouteList instance;
      instance = new RouteList();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(RouteList.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // For example, method 4 gives case 3, a new empty RouteList, and method 6 gives case 5, the
      // shared default.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Two entries: one for items, then RouteSummary.class as its element type.
         Object[] objects = {"", RouteSummary.class};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new RouteList();
      case 4:
         return new RouteList.RouteListBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // Two threads that both saw a null PARSER serialize here, and the second finds it
            // already set.
            synchronized(RouteList.class) {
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

   public static final class RouteListBuilder extends com.google.android.libraries.navigation.internal.adh.at.d<RouteList, RouteList.RouteListBuilder> implements cj {
      /**
       * Builders start from DEFAULT_INSTANCE, so a fresh builder sees items as the shared cv.b
       * reference.
       */
      RouteListBuilder() {
         super(RouteList.DEFAULT_INSTANCE);
      }
   }
}
