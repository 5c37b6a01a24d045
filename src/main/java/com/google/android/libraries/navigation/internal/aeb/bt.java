/*
 * Wraps a bh as a bi: l() forwards straight to the delegate, and m() returns the constant bh.e.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.ch;

public final class bt
    implements bi {
  public static bi a(bh delegate,
      com.google.android.libraries.navigation.internal.mr.a_2 group,
      com.google.android.libraries.navigation.internal.mr.l client) {
    // The factory keeps the result of group.a(86) and the client alongside the delegate; because
    // the constructor is private, this is the only way to build one.
    return new bt(delegate,
            group.a(86),
            client);
  }

  @Override
  public final boolean l() {
    return a.l();
  }

  @Override
  public final ch m() {
    return bh.e;
  }

  private bt(bh a,
      com.google.android.libraries.navigation.internal.mr.a_2 b,
      com.google.android.libraries.navigation.internal.mr.l c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  private final bh a;

  private final com.google.android.libraries.navigation.internal.mr.a_2 b;

  private final com.google.android.libraries.navigation.internal.mr.l c;
}
