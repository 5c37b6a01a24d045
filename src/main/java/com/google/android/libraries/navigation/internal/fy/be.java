package com.google.android.libraries.navigation.internal.fy;

public abstract class be {

  /**
   * Either argument may be null; a() and b() report null when that value is absent.
   */
  public static be a(
      com.google.android.libraries.navigation.internal.fl.b primary,
      com.google.android.apps.gmm.map.api.model.af secondary) {
    return new e(primary, secondary);
  }

  /** Returns the primary value, or null if there is none. */
  public abstract com.google.android.libraries.navigation.internal.fl.b a();

  /** Returns the secondary value, or null if there is none. */
  public abstract com.google.android.apps.gmm.map.api.model.af b();

  /** Returns true if there is a primary. */
  public final boolean c() {
    return a() != null;
  }

  /** Returns true if there is a secondary. */
  public final boolean d() {
    return b() != null;
  }

  /** Returns true if neither value is set. */
  public final boolean e() {
    // True only when both a() and b() return null.
    return !c() && !d();
  }
}
