/*
 * Sends memory-trim requests through the gate h. When e_3 is set, a() installs a callback on the
 * loader f that calls the four-argument a. That work is passed to ao.a with the scheduler c. It
 * checks the gate, may force garbage collection and gathers attachments. It then builds either one
 * request (b) or one request per running process (c). When d_3.a is true, every call returns an
 * aw.b at once.
 */
package com.google.android.libraries.navigation.internal.xd;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.factory.bc;
import com.google.android.libraries.navigation.internal.factory.bl;
import com.google.android.libraries.navigation.internal.factory.by;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.aw;
import com.google.android.libraries.navigation.internal.zz.bb;
import com.google.android.libraries.navigation.internal.zz.bf;
import com.google.android.libraries.navigation.internal.zz.p;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

final class v extends w implements com.google.android.libraries.navigation.internal.xa.m {
   /**
    * Serves twice: a() decides whether a trim run proceeds, and a(e) accepts each built request.
    */
   private final com.google.android.libraries.navigation.internal.xa.i h;
   private final Application b_4;
   private final bf c;
   private final o f;
   /**
    * get() is called on each trim run, not at construction.
    */
   private final dagger.Lazy<k> g;
   private final z i;
   /**
    * When its field a is true, no trim work is queued at all.
    */
   private final by d_3;
   private final boolean e_3;

   private static final com.google.android.libraries.navigation.internal.za.d a = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/xd/v");

   /**
    * Passes the result of bc.a(null) as schedule, true for doNotDelayRequest, null attachments and
    * false for unimportant.
    */
   @VisibleForTesting
   private final bb<Void> a(@Nullable bc callback, com.google.android.libraries.navigation.internal.afg.f.d.b trigger, String flow, @Nullable com.google.android.libraries.navigation.internal.afg.e.a_2 attachments) {
      return this.a(bc.a((bc)null), true, trigger, flow, null, false);
   }

   /**
    * Runs only from a() when e_3 is true; each call of the installed lambda wraps the returned bb
    * through bl.b.
    */
   private final void b() {
      o ldr = this.f;
      bc callback = null;
      ldr.a = (trigger, flow) -> bl.b(this.a(callback, trigger, flow, null));
   }

   private final bb<Void> a(@Nullable String schedule, boolean doNotDelayRequest, com.google.android.libraries.navigation.internal.afg.f.d.b trigger, @Nullable String flow, @Nullable com.google.android.libraries.navigation.internal.afg.e.a_2 attachments, boolean unimportant) {
      // With d_3.a true, a new aw.b is returned immediately; otherwise the lambda and scheduler c
      // go to ao.a.
      return this.d_3.a ? new aw.b<>() : ao.a(() -> {
         // When the gate reports false, nothing is built and aw.a is returned.
         if (!this.h.a()) {
            return aw.a;
         } else {
            k state = this.g.get();
            // When state.e() is true, a collect, finalize, collect sequence runs so objects whose
            // finalizers ran after the first pass can be reclaimed by the second.
            if (state.e()) {
               System.gc();
               System.runFinalization();
               System.gc();
            }

            // Attachments supplied by the caller take precedence; only a null value triggers the
            // lookup through state.d().c().
            com.google.android.libraries.navigation.internal.afg.e.a_2 currentAttachments = attachments;
            if (currentAttachments == null) {
               l trimLevel = (l)state.d().c();
               if (trimLevel != null) {
                  try {
                     currentAttachments = trimLevel.a();
                  } catch (RuntimeException ex) {
                     // attachments stay unset when they cannot be collected
                  }
               }
            }

            // state.c() picks the per-process path c over the single-request path b; unimportant
            // is passed as false on both paths.
            return state.c() ? this.c(schedule, doNotDelayRequest, trigger, flow, currentAttachments, false) : this.b(schedule, doNotDelayRequest, trigger, flow, currentAttachments, false);
         }
      }, this.c);
   }

   private final bb<Void> b(@Nullable String schedule, boolean doNotDelayRequest, com.google.android.libraries.navigation.internal.afg.f.d.b trigger, @Nullable String flow, @Nullable com.google.android.libraries.navigation.internal.afg.e.a_2 attachments, boolean unimportant) {
      // i.a builds the trim info from trigger, flow and unimportant, with no process id or name.
      com.google.android.libraries.navigation.internal.afg.w.n.a_2 request = (com.google.android.libraries.navigation.internal.afg.w.n.a_2)com.google.android.libraries.navigation.internal.afg.w.n.w_2.s();
      com.google.android.libraries.navigation.internal.afg.f.d memoryTrimInfo = this.i.a(trigger, flow, unimportant);
      // When the builder's flag c_3 is set, p() is called and the flag cleared before the message
      // b_4 is written.
      if (request.c_3) {
         request.p();
         request.c_3 = false;
      }

      com.google.android.libraries.navigation.internal.afg.w.n requestProto = (com.google.android.libraries.navigation.internal.afg.w.n)request.b_4;
      // getClass() throws NullPointerException if i.a returned null, so field b never receives
      // null.
      memoryTrimInfo.getClass();
      requestProto.b = memoryTrimInfo;
      // Field b and presence bit 1 of a are written together before t() builds the message.
      requestProto.a |= 1;
      com.google.android.libraries.navigation.internal.afg.w.n memoryTrimRequest = (com.google.android.libraries.navigation.internal.afg.w.n)(at)request.t();
      // Schedule, delay flag, request and attachments go to the gate as one e, and its bb is
      // returned as is.
      return this.h.a(com.google.android.libraries.navigation.internal.xa.e.f()
         .a(schedule)
         .a(doNotDelayRequest)
         .a(memoryTrimRequest)
         .a(attachments)
         .a());
   }

   private final bb<Void> c(@Nullable String schedule, boolean doNotDelayRequest, com.google.android.libraries.navigation.internal.afg.f.d.b trigger, @Nullable String flow, @Nullable com.google.android.libraries.navigation.internal.afg.e.a_2 attachments, boolean unimportant) {
      ActivityManager activityManager = com.google.android.libraries.navigation.internal.wx.b.a(this.b_4);
      List<ActivityManager.RunningAppProcessInfo> procs = activityManager.getRunningAppProcesses();
      // A null process list yields aw.a and sends nothing.
      if (procs == null) {
         return (bb<Void>) aw.a;
      } else {
         // Capacity is the full list size, an upper bound on kept processes.
         List<bb<Void>> subRequests = new ArrayList<>(procs.size());
         String packageName = this.b_4.getPackageName();

         // Example: with package a.b.app on API 22, process a.b.app:svc is kept and x.y is
         // skipped; on API 23 and above both are kept.
         for (ActivityManager.RunningAppProcessInfo rp : procs) {
            // on API 22 and below only this app's own processes are kept
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 || rp.processName.contains(packageName)) {
               com.google.android.libraries.navigation.internal.afg.w.n.a_2 request = (com.google.android.libraries.navigation.internal.afg.w.n.a_2)com.google.android.libraries.navigation.internal.afg.w.n.w_2.s();
               // Unlike b, the trim info here carries each process's pid and name.
               com.google.android.libraries.navigation.internal.afg.f.d memoryTrimInfo = this.i.a(trigger, rp.pid, rp.processName, flow, unimportant);
               if (request.c_3) {
                  request.p();
                  request.c_3 = false;
               }

               com.google.android.libraries.navigation.internal.afg.w.n requestProto = (com.google.android.libraries.navigation.internal.afg.w.n)request.b_4;
               memoryTrimInfo.getClass();
               requestProto.b = memoryTrimInfo;
               requestProto.a |= 1;
               com.google.android.libraries.navigation.internal.afg.w.n memoryTrimRequest = (com.google.android.libraries.navigation.internal.afg.w.n)(at)request.t();
               subRequests.add(this.h.a(com.google.android.libraries.navigation.internal.xa.e.f()
                  .a(schedule)
                  .a(doNotDelayRequest)
                  .a(memoryTrimRequest)
                  .a(attachments)
                  .a()));
            }
         }

         // ao.c combines all sub-requests, and p.a(null) with aa.INSTANCE maps the combined result
         // to a null Void.
         return ao.c(subRequests).a(p.a(null), com.google.android.libraries.navigation.internal.zz.aa.INSTANCE);
      }
   }

   /**
    * Does nothing unless e_3, fixed at construction, is true.
    */
   @Override
   public final void a() {
      if (this.e_3) {
         this.b();
      }
   }

   v(
      com.google.android.libraries.navigation.internal.xa.k gateFactory,
      com.google.android.libraries.navigation.internal.ss.b clock,
      Context context,
      o loader,
      bf scheduler,
      dagger.Lazy<k> stateSupplier,
      z requestFactory,
      by settings,
      javax.inject.Provider<com.google.android.libraries.navigation.internal.afg.w.l> trimLevelProvider,
      Executor executor,
      af<Boolean> gnmMemoryTrimEnabledFuture
   ) {
      new AtomicReference<>(m.a);
      new ConcurrentHashMap<>();
      this.f = loader;
      this.d_3 = settings;
      // h shares the same stateSupplier that is kept in g.
      this.h = gateFactory.a(executor, stateSupplier, trimLevelProvider);
      // The cast throws ClassCastException during construction if context is not an Application.
      this.b_4 = (Application)context;
      this.c = scheduler;
      this.g = stateSupplier;
      this.i = requestFactory;
      // e_3 is read once here, with Boolean.FALSE passed to af.a, and is not read again.
      Boolean gnmMemoryTrimEnabled = gnmMemoryTrimEnabledFuture.a(Boolean.FALSE);
      this.e_3 = gnmMemoryTrimEnabled.booleanValue();
   }
}
