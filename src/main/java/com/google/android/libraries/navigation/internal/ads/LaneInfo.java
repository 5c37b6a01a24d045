/*
 * Defines a message type with one IntAvRecordMessage field, lane, and an int bitField0, on the
 * `at` base with a nested LaneInfoBuilder. A single DEFAULT_INSTANCE is created in the static
 * initializer and passed to `at.a`. `a(int, Object)` then returns the stored flag byte, a new
 * instance, a new builder, the default instance or a shared parser, depending on its first
 * argument.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.messages.IntAvRecordMessage;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class LaneInfo extends com.google.android.libraries.navigation.internal.adh.at<LaneInfo, LaneInfo.LaneInfoBuilder> implements cj {
   public static final LaneInfo DEFAULT_INSTANCE;
   private static volatile cr<LaneInfo> PARSER;
   public int bitField0;
   public IntAvRecordMessage lane;
   private byte memoizedIsInitialized = 2;

   /**
    * Assigns nothing, so lane starts null and bitField0 starts 0; DEFAULT_INSTANCE keeps exactly
    * that state.
    */
   private LaneInfo() {
   }

   static {
      LaneInfo instance;
      instance = new LaneInfo();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(LaneInfo.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         // Replaces the starting value 2 with 0 when arg is null and with 1 for any other arg.
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // One entry for each of the two data fields, bitField0 and lane.
         Object[] objects = {"", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new LaneInfo();
      case 4:
         return new LaneInfo.LaneInfoBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // Reading PARSER again under the class lock means two threads that both saw null still
            // create only one a_2.
            synchronized(LaneInfo.class) {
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
         // Reached for method values below 1 or above 7.
         throw new UnsupportedOperationException();
      }
   }

   public static final class LaneInfoBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<LaneInfo, LaneInfo.LaneInfoBuilder> implements cj {
      LaneInfoBuilder() {
         super(LaneInfo.DEFAULT_INSTANCE);
      }
   }
}
