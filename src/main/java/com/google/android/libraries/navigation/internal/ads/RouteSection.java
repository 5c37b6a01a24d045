/*
 * Defines a message type with two AdSlot fields, from and to, a RouteSummary field and bitField0,
 * on the `at.c` base with an `at.d` builder. A static initializer creates the single
 * DEFAULT_INSTANCE and registers it through `at.a`. `a(int, Object)` picks among seven actions
 * from its first argument, one of which creates the shared parser on first use.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class RouteSection extends com.google.android.libraries.navigation.internal.adh.at.c<RouteSection, RouteSection.RouteSectionBuilder> implements cj {
   public static final RouteSection DEFAULT_INSTANCE;
   private static volatile cr<RouteSection> PARSER;
   public int bitField0;
   public AdSlot from;
   private byte memoizedIsInitialized = 2;
   public AdSlot to;
   public RouteSummary summary;

   /**
    * from, to and summary start null and bitField0 starts 0, in every new instance and in
    * DEFAULT_INSTANCE.
    */
   private RouteSection() {
   }

   static {
      RouteSection instance;
      instance = new RouteSection();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(RouteSection.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // A method value of 7 reaches case 6, the parser.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Four entries, one each for bitField0, from, to and summary.
         Object[] objects = {"", "", "", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new RouteSection();
      case 4:
         return new RouteSection.RouteSectionBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // Locking on RouteSection.class keeps this creation separate from other types' parser
            // locks.
            synchronized(RouteSection.class) {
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
         // No case exists for values outside 1 to 7.
         throw new UnsupportedOperationException();
      }
   }

   public static final class RouteSectionBuilder extends com.google.android.libraries.navigation.internal.adh.at.d<RouteSection, RouteSection.RouteSectionBuilder> implements cj {
      RouteSectionBuilder() {
         super(RouteSection.DEFAULT_INSTANCE);
      }
   }
}
