/*
 * Wraps a ds as a dt. Before a(), b() and c() return the delegate's own answer, each first calls
 * b.a with a fixed number (195, 206 or 207) and passes the client c to what that returns. l()
 * forwards directly, and m() returns ds.k.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.ch;

public final class bs
    implements dt {
  public static dt a(ds delegate,
      com.google.android.libraries.navigation.internal.mr.a_2 group,
      com.google.android.libraries.navigation.internal.mr.l client) {
    // The group is asked once, with 26, and the result is kept in b for every later call.
    return new bs(delegate,
            group.a(26),
            client);
  }

  @Override
  public final boolean a() {
    b.a(195)
        .a(c);
    return a.a();
  }

  @Override
  public final boolean l() {
    return a.l();
  }

  @Override
  public final ch m() {
    return ds.k;
  }

  @Override
  public final int b() {
    b.a(206)
        .a(c);
    return a.b();
  }

  @Override
  public final int c() {
    b.a(207)
        .a(c);
    return a.c();
  }

  private bs(ds a,
      com.google.android.libraries.navigation.internal.mr.a_2 b,
      com.google.android.libraries.navigation.internal.mr.l c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  private final ds a;

  private final com.google.android.libraries.navigation.internal.mr.a_2 b;

  private final com.google.android.libraries.navigation.internal.mr.l c;
}
