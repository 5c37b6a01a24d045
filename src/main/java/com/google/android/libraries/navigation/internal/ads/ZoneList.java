/*
 * Defines a message type with a list of Marker2 values, zones, and bitField0, on the `at` base
 * with a nested builder. Each Marker2 in turn holds one AdSlot, so a ZoneList is a list of
 * single-slot markers. The static initializer creates the one DEFAULT_INSTANCE and hands it to
 * `at.a`, and `a(int, Object)` picks one of seven actions from its first argument, one of which
 * builds the shared parser on first use.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;

public final class ZoneList extends com.google.android.libraries.navigation.internal.adh.at<ZoneList, ZoneList.ZoneListBuilder> implements cj {
   public static final ZoneList DEFAULT_INSTANCE;
   private static volatile cr<ZoneList> PARSER;
   public int bitField0;
   private byte memoizedIsInitialized = 2;
   public bh<Marker2> zones;

   private ZoneList() {
      // zones starts as the shared cv.b reference in every new instance, including
      // DEFAULT_INSTANCE.
      this.zones = ((bh)cv.b);
   }

   static {
      ZoneList instance;
      instance = new ZoneList();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(ZoneList.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // For example, method 1 reads the flag byte and method 2 sets it.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Three entries: one for bitField0, one for zones, then Marker2.class as the element type
         // of zones.
         Object[] objects = {"", "", Marker2.class};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new ZoneList();
      case 4:
         return new ZoneList.ZoneListBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // Concurrent first callers serialize on ZoneList.class, so only one a_2 is stored in
            // PARSER.
            synchronized(ZoneList.class) {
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

   public static final class ZoneListBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<ZoneList, ZoneList.ZoneListBuilder> implements cj {
      /**
       * The builder starts from the shared default, whose zones field holds the cv.b reference.
       */
      ZoneListBuilder() {
         super(ZoneList.DEFAULT_INSTANCE);
      }
   }
}
