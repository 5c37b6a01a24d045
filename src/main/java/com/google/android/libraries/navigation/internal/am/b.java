package com.google.android.libraries.navigation.internal.am;

import android.view.animation.Interpolator;

@Deprecated
public final class b {
  /**
   * a and c share the leading arguments 0.4, 0.0; a and b share the trailing 0.2, 1.0.
   */
  public static final Interpolator a =
          com.google.android.libraries.navigation.internal.o.b.a(0.4f, 0.0f, 0.2f, 1.0f);

  public static final Interpolator b_4 =
          com.google.android.libraries.navigation.internal.o.b.a(0.0f, 0.0f, 0.2f, 1.0f);

  public static final Interpolator c =
          com.google.android.libraries.navigation.internal.o.b.a(0.4f, 0.0f, 1.0f, 1.0f);
}
