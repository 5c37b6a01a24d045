/*
 * Defines a message type with three AdSlot fields, start, via and end, plus a
 * LocationData.Location and bitField0. Unlike the plain `at` types in this package, it extends
 * `at.c`, and its builder extends `at.d`. A static initializer makes the one DEFAULT_INSTANCE and
 * passes it to `at.a`, and `a(int, Object)` picks among seven actions, including lazily creating
 * one shared parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.location.LocationData;

public final class NavLeg extends com.google.android.libraries.navigation.internal.adh.at.c<NavLeg, NavLeg.NavLegBuilder> implements cj {
   public static final NavLeg DEFAULT_INSTANCE;
   private static volatile cr<NavLeg> PARSER;
   public int bitField0;
   public AdSlot end;
   public LocationData.Location location;
   private byte memoizedIsInitialized = 2;
   public AdSlot start;
   public AdSlot via;

   /**
    * No field is set here, so every AdSlot field and location start null and bitField0 starts 0.
    */
   private NavLeg() {
   }

   static {
      NavLeg instance;
      instance = new NavLeg();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(NavLeg.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Values 1 to 7 select cases 0 to 6; anything else throws.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Five entries, one for each instance field other than memoizedIsInitialized.
         Object[] objects = {"", "", "", "", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new NavLeg();
      case 4:
         return new NavLeg.NavLegBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // A second read of PARSER inside the lock covers a thread that set it between the
            // first check and acquiring the lock.
            synchronized(NavLeg.class) {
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

   public static final class NavLegBuilder extends com.google.android.libraries.navigation.internal.adh.at.d<NavLeg, NavLeg.NavLegBuilder> implements cj {
      /**
       * The builder base is `at.d`, which goes with the `at.c` base of NavLeg itself.
       */
      NavLegBuilder() {
         super(NavLeg.DEFAULT_INSTANCE);
      }
   }
}
