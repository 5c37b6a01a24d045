/*
 * Defines a message type holding one AdSlot field, point, plus bitField0, on the `at` base with a
 * nested builder named MarkerBuilder. The static initializer creates the single DEFAULT_INSTANCE
 * and registers it through `at.a`. `a(int, Object)` serves the flag byte, new instances, builders,
 * the default instance and a lazily created shared parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class Marker2 extends com.google.android.libraries.navigation.internal.adh.at<Marker2, Marker2.MarkerBuilder> implements cj {
   public static final Marker2 DEFAULT_INSTANCE;
   private static volatile cr<Marker2> PARSER;
   public int bitField0;
   private byte memoizedIsInitialized = 2;
   public AdSlot point;

   /**
    * point stays null and bitField0 stays 0 until something assigns them.
    */
   private Marker2() {
   }

   static {
      Marker2 instance;
      instance = new Marker2();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(Marker2.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Method value 1 reads the flag, 2 sets it, 3 passes the field table, 4 and 5 create
      // objects, 6 returns the default and 7 the parser.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Two entries, one each for bitField0 and point.
         Object[] objects = {"", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new Marker2();
      case 4:
         return new Marker2.MarkerBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // The lock is on Marker2.class, so parser creation here never waits on another type's
            // lock.
            synchronized(Marker2.class) {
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

   public static final class MarkerBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<Marker2, Marker2.MarkerBuilder> implements cj {
      /**
       * MarkerBuilder builds Marker2 and starts from Marker2.DEFAULT_INSTANCE.
       */
      MarkerBuilder() {
         super(Marker2.DEFAULT_INSTANCE);
      }
   }
}
