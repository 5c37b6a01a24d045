/*
 * Defines a message type with two fields of the nested SpanBounds type, first and second, plus
 * bitField0, on the `at` base with a TrafficSpanBuilder. SpanBounds is itself a complete message
 * type with no data fields: it has its own DEFAULT_INSTANCE, PARSER, dispatcher and builder, set
 * up in its own static initializer. The outer and nested types follow the same seven-case `a(int,
 * Object)` dispatch, but each uses its own default instance, parser field and class lock.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class TrafficSpan extends com.google.android.libraries.navigation.internal.adh.at<TrafficSpan, TrafficSpan.TrafficSpanBuilder> implements cj {
   public static final TrafficSpan DEFAULT_INSTANCE;
   private static volatile cr<TrafficSpan> PARSER;
   public int bitField0;
   public TrafficSpan.SpanBounds first;
   private byte memoizedIsInitialized = 2;
   public TrafficSpan.SpanBounds second;

   /**
    * first and second start null and bitField0 starts 0.
    */
   private TrafficSpan() {
   }

   static {
      TrafficSpan instance;
      instance = new TrafficSpan();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(TrafficSpan.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Values 1 to 7 select cases 0 to 6; for example 5 gives case 4, a new TrafficSpanBuilder.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Three entries, one each for bitField0, first and second.
         Object[] objects = {"", "", ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new TrafficSpan();
      case 4:
         return new TrafficSpan.TrafficSpanBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // This locks TrafficSpan.class, while SpanBounds locks its own class, so the two
            // parsers are created independently.
            synchronized(TrafficSpan.class) {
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

   /**
    * A nested message type with no data fields; the only instance state is the flag byte.
    */
   public static final class SpanBounds extends com.google.android.libraries.navigation.internal.adh.at<TrafficSpan.SpanBounds, TrafficSpan.SpanBounds.SpanBoundsBuilder> implements cj {
      /**
       * Inside SpanBounds, DEFAULT_INSTANCE and PARSER name these nested fields and hide the outer
       * TrafficSpan ones.
       */
      public static final TrafficSpan.SpanBounds DEFAULT_INSTANCE;
      private static volatile cr<TrafficSpan.SpanBounds> PARSER;
      private byte memoizedIsInitialized = 2;

      private SpanBounds() {
      }

      static {
         // Runs on first use of SpanBounds, separately from TrafficSpan's own static initializer.
         TrafficSpan.SpanBounds instance = new TrafficSpan.SpanBounds();
         DEFAULT_INSTANCE = instance;
         com.google.android.libraries.navigation.internal.adh.at.a(TrafficSpan.SpanBounds.class, instance);
      }

      @Override
      protected final Object a(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            // Null arg stores 0 and any other arg stores 1, replacing the starting 2.
            this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
            return null;
         case 2: {
            // Empty, since SpanBounds declares no data fields.
            Object[] objects = new Object[0];
            // DEFAULT_INSTANCE here is the SpanBounds default, not the TrafficSpan one.
            return a(DEFAULT_INSTANCE, "", objects);
         }
         case 3:
            return new TrafficSpan.SpanBounds();
         case 4:
            return new TrafficSpan.SpanBounds.SpanBoundsBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // double-checked lazy creation of the shared parser
            cr parser = PARSER;
            if(parser == null) {
               // The lock and the PARSER read are per nested class, so a parser made here never
               // replaces TrafficSpan's.
               synchronized(TrafficSpan.SpanBounds.class) {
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
            // Any method value outside 1 to 7 is rejected, as in the outer type.
            throw new UnsupportedOperationException();
         }
      }

      public static final class SpanBoundsBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<TrafficSpan.SpanBounds, TrafficSpan.SpanBounds.SpanBoundsBuilder> implements cj {
         SpanBoundsBuilder() {
            // The full qualification makes the builder start from the SpanBounds default.
            super(TrafficSpan.SpanBounds.DEFAULT_INSTANCE);
         }
      }
   }

   public static final class TrafficSpanBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<TrafficSpan, TrafficSpan.TrafficSpanBuilder> implements cj {
      /**
       * Starts from the outer TrafficSpan default, where both SpanBounds fields are null.
       */
      TrafficSpanBuilder() {
         super(TrafficSpan.DEFAULT_INSTANCE);
      }
   }
}
