/*
 * Adapts route request callbacks. On success it turns the route result into a p response, using
 * the stored time, context and flag plus the request type that ci.g.a derives from the request,
 * and passes request and response to the listener. On error it forwards the request and error
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.ur;

import android.content.Context;

import com.google.android.libraries.navigation.internal.proto.fn;

final class q implements com.google.android.libraries.navigation.internal.ci.g.b {
   private final long a;
   private final Context b;
   private final boolean c;
   private final com.google.android.libraries.navigation.internal.na.g d;

   q(long timeMillis, Context context, boolean enabled, com.google.android.libraries.navigation.internal.na.g listener) {
      this.a = timeMillis;
      this.b = context;
      this.c = enabled;
      this.d = listener;
   }

   private final void a(com.google.android.libraries.navigation.internal.na.h<fn.j> result, com.google.android.libraries.navigation.internal.gq.m routeResult) {
      p response = p.a(result.a, this.a, routeResult, this.b, this.c, com.google.android.libraries.navigation.internal.ci.g.a(result.a));
      this.d.a(result, response);
   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.na.h<fn.j> result, com.google.android.libraries.navigation.internal.na.q error) {
      this.d.a(result, error);
   }

   /**
    * Untyped entry point. The payload is cast to gq.m, so any other type throws
    * ClassCastException.
    */
   @Override
   public final void a(com.google.android.libraries.navigation.internal.na.h result, Object o) {
      this.a(result, (com.google.android.libraries.navigation.internal.gq.m)o);
   }
}
