/*
 * Stores the arguments of one call. When a() runs, it ignores its input and passes the stored
 * request, logger, handler and executor to the owner's b method, returning that result unchanged
 * and letting any exception propagate.
 */
package com.google.android.libraries.navigation.internal.nh;

import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.na.g;
import com.google.android.libraries.navigation.internal.nb.d;

import java.util.concurrent.Executor;

final class j implements com.google.android.libraries.navigation.internal.zz.q {

  private final k a;
  private final ch b;
  private final d c;
  private final g d;
  private final Executor e;

  j(
      final k owner,
      final ch request,
      final d logger,
      final g handler,
      final Executor executor) {
    this.a = owner;
    this.b = request;
    this.c = logger;
    this.d = handler;
    this.e = executor;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.zz.bb a(Object input) throws Exception {
    return a.b(b, c, d, e);
  }
}
