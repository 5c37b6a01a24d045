package com.google.android.libraries.navigation.internal.ur;

import com.google.android.libraries.navigation.internal.acj.bv;
import com.google.android.libraries.navigation.internal.adh.cr;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

/**
 * Fires route events as the travelled distance reaches them, with optional per-key suppression
 * whose firing times are stored through a.
 */
public final class x {
   private com.google.android.libraries.navigation.internal.nq.d a;
   private com.google.android.libraries.navigation.internal.mb.e b;
   private com.google.android.libraries.navigation.internal.ss.b c_3;
   private com.google.android.libraries.navigation.internal.tt.a_2 d_3;
   private PriorityQueue<aa> e = new PriorityQueue<>((first, second) -> Integer.compare(first.b, second.b));

   public x(com.google.android.libraries.navigation.internal.nq.d settings, com.google.android.libraries.navigation.internal.mb.e eventBus, com.google.android.libraries.navigation.internal.ss.b clock) {
      this.a = settings;
      this.b = eventBus;
      this.c_3 = clock;
   }

   /**
    * Drops the playback state and every queued event. b() then does nothing until a state is set
    * again.
    */
   public final void a() {
      this.d_3 = null;
      this.e.clear();
   }

   public final void a(com.google.android.libraries.navigation.internal.tt.a_2 playbackState) {
      this.d_3 = playbackState;
      this.d();
   }

   /**
    * Fires at most one event per call. Stale events at the head of the queue are skipped by
    * recursing.
    */
   public final void b() {
      if (this.d_3 == null) {
         return;
      }

      int distanceTraveled = (int)this.d_3.g();
      aa peek = this.e.peek();
      if (peek == null) {
         return;
      }

      if (peek.b <= distanceTraveled) {
         // Events already passed by more than 500 are dropped without firing.
         if (distanceTraveled - peek.b > 500) {
            // Example: at 1200 travelled, an event at 600 is 600 behind and is dropped, while one
            // at 900 is 300 behind and still fires.
            this.e.poll();
            this.b();
         } else {
            this.a(peek.a);
            this.e.poll();
         }
      }
   }

   private final void a(bv.d event) {
      com.google.android.libraries.navigation.internal.cr.a_2.a_3 firedMap = this.c();
      if (!this.a(event, firedMap)) {
         this.b.b(new com.google.android.libraries.navigation.internal.ut.i(event));
         // Only a real firing is recorded, so suppressed firings do not push the suppression
         // window forward.
         this.b(event, firedMap);
      }
   }

   // An event with a suppression key stays silent while its last firing is within the suppression period.
   private final boolean a(bv.d event, com.google.android.libraries.navigation.internal.cr.a_2.a_3 firedMap) {
      // Bit 8 marks h as present. Without it the event is never suppressed.
      if ((event.a & 8) == 0) {
         return false;
      }

      Map map = Collections.unmodifiableMap(firedMap.a);
      bv.d.c suppression;
      if (event.h == null) {
         suppression = bv.d.c.d_3;
      } else {
         suppression = event.h;
      }

      String key = suppression.b;
      if (event.h == null) {
         suppression = bv.d.c.d_3;
      } else {
         suppression = event.h;
      }

      // Example: with c_3 of 30 and a firing stored at 10000 ms, the event stays silent while the
      // clock reads below 40000.
      long toMillis = TimeUnit.SECONDS.toMillis(suppression.c_3);
      Long firedAt = (Long)map.get(key);
      return firedAt != null && firedAt + toMillis > this.c_3.a();
   }

   private final void b(bv.d event, com.google.android.libraries.navigation.internal.cr.a_2.a_3 firedMap) {
      if ((event.a & 8) == 0) {
         return;
      }

      bv.d.c suppression;
      if (event.h == null) {
         suppression = bv.d.c.d_3;
      } else {
         suppression = event.h;
      }

      // The stored map is copied into a mutable map before the key's timestamp is overwritten and
      // written back under bN.
      Map fired = new HashMap<>(Collections.unmodifiableMap(firedMap.a));
      fired.put(suppression.b, this.c_3.a());
      this.a.a(com.google.android.libraries.navigation.internal.nq.i.bN, (com.google.android.libraries.navigation.internal.adh.at)((com.google.android.libraries.navigation.internal.cr.a_2.a_3.a_4)com.google.android.libraries.navigation.internal.cr.a_2.a_3.b_4.s()).a(fired).t());
   }

   private final com.google.android.libraries.navigation.internal.cr.a_2.a_3 c() {
      return this.a.a(com.google.android.libraries.navigation.internal.nq.i.bN, (cr)com.google.android.libraries.navigation.internal.cr.a_2.a_3.b_4.a(com.google.android.libraries.navigation.internal.adh.at.g.g, null), com.google.android.libraries.navigation.internal.cr.a_2.a_3.b_4);
   }

   // Queues the route's events that still lie ahead, keyed by their absolute position along the route.
   private final void d() {
      // With no state, or no steps below, the existing queue is left untouched. Otherwise it is
      // cleared and rebuilt, so repeated calls never duplicate events.
      if (this.d_3 == null) {
         return;
      }

      int distanceTraveled = (int)this.d_3.g();
      com.google.android.libraries.navigation.internal.gq.ai[] steps = this.d_3.a.h;
      if (steps == null) {
         return;
      }

      // The running offset holds the j of the steps before the current one while its events are
      // read. Example: steps with j of 100 and 200 put an event with g of 50 in the second step at
      // 150.
      int segmentStart = 0;
      this.e.clear();
      for (com.google.android.libraries.navigation.internal.gq.ai step : steps) {
         for (bv.d event : step.C) {
            int absolutePosition = event.g + segmentStart;
            if (absolutePosition >= distanceTraveled) {
               this.e.offer(new aa(event, absolutePosition));
            }
         }
         segmentStart += step.j;
      }
   }
}
