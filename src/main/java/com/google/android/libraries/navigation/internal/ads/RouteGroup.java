/*
 * Defines a message type with three NavLeg fields, origin, via and destination, a list of NavLeg
 * steps, and bitField0, on the `at.c` base with an `at.d` builder. Because steps and the single
 * fields hold NavLeg, a RouteGroup nests whole NavLeg messages. The static initializer creates the
 * one DEFAULT_INSTANCE and passes it to `at.a`. `a(int, Object)` handles the seven per-type
 * actions, including lazy creation of the shared parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;

public final class RouteGroup extends com.google.android.libraries.navigation.internal.adh.at.c<RouteGroup, RouteGroup.RouteGroupBuilder> implements cj {
   public static final RouteGroup DEFAULT_INSTANCE;
   private static volatile cr<RouteGroup> PARSER;
   public int bitField0;
   public NavLeg destination;
   private byte memoizedIsInitialized = 2;
   public NavLeg origin;
   public bh<NavLeg> steps;
   public NavLeg via;

   private RouteGroup() {
      // steps starts as the shared cv.b reference, while the three NavLeg fields start null.
      this.steps = ((bh)cv.b);
   }

   static {
      RouteGroup instance;
      instance = new RouteGroup();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(RouteGroup.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Method values 1 to 7 map to cases 0 to 6.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Six entries: one for each of the five data fields, plus NavLeg.class as the element
         // type of steps.
         Object[] objects = {"", "", "", "", NavLeg.class, ""};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new RouteGroup();
      case 4:
         return new RouteGroup.RouteGroupBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         if(parser == null) {
            // Re-checking PARSER under the lock means a thread that lost the race returns the
            // parser made by the winner.
            synchronized(RouteGroup.class) {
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
         // Thrown for any method value with no case.
         throw new UnsupportedOperationException();
      }
   }

   public static final class RouteGroupBuilder extends com.google.android.libraries.navigation.internal.adh.at.d<RouteGroup, RouteGroup.RouteGroupBuilder> implements cj {
      RouteGroupBuilder() {
         super(RouteGroup.DEFAULT_INSTANCE);
      }
   }
}
