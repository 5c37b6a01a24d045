/*
 * Stores a style map keyed by proto together with a maximum style id, and reports that id through
 * a().
 */
package com.google.android.libraries.navigation.internal.fy;

import java.util.Map;

public final class bf implements com.google.android.libraries.navigation.internal.el.an {

  private final int b;
  private final Map<
          com.google.android.libraries.navigation.internal.acb.bb,
          com.google.android.libraries.navigation.internal.el.aq>
      a;

  public bf(
      Map<
              com.google.android.libraries.navigation.internal.acb.bb,
              com.google.android.libraries.navigation.internal.el.aq>
          styles,
      int maxStyleId) {
    this.a = styles;
    this.b = maxStyleId;
  }

  /**
   * Returns the id given to the constructor unchanged.
   */
  @Override
  public final int a() {
    return b;
  }
}
