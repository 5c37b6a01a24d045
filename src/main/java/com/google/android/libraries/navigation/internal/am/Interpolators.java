/*
 * Holds three shared Interpolator constants, each built once at class load by the same factory
 * from four float arguments and then reused by every caller.
 */
package com.google.android.libraries.navigation.internal.am;

import android.view.animation.Interpolator;

@Deprecated
public final class Interpolators {
  /**
   * FAST_OUT_SLOW_IN and FAST_OUT_LINEAR_IN share the leading arguments 0.4, 0.0;
   * FAST_OUT_SLOW_IN and LINEAR_OUT_SLOW_IN share the trailing 0.2, 1.0.
   */
  public static final Interpolator FAST_OUT_SLOW_IN =
          com.google.android.libraries.navigation.internal.o.b.a(0.4f, 0.0f, 0.2f, 1.0f);

  public static final Interpolator LINEAR_OUT_SLOW_IN =
          com.google.android.libraries.navigation.internal.o.b.a(0.0f, 0.0f, 0.2f, 1.0f);

  /**
   * Differs from FAST_OUT_SLOW_IN only in its third argument, 1.0 instead of 0.2.
   */
  public static final Interpolator FAST_OUT_LINEAR_IN =
          com.google.android.libraries.navigation.internal.o.b.a(0.4f, 0.0f, 1.0f, 1.0f);
}
