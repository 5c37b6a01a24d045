package com.google.android.libraries.navigation.internal.views;

import android.view.View;

import com.google.android.libraries.navigation.internal.pj.f;
import com.google.android.libraries.navigation.internal.pj.h;
import com.google.android.libraries.navigation.internal.pj.i;

/**
 * A {@link f} that adds "default" implementations for some of its methods.
 */
public abstract class AbstractViewBinder implements f {

  public final h owner;

  /**
   * Identity mapping that returns its input unchanged; used as the default and restored by d().
   */
  private static final i IDENTITY = pqi -> pqi;

  public i mapper;

  protected AbstractViewBinder(h owner) {
    mapper = IDENTITY;
    this.owner = owner;
  }

  /**
   * Resets the mapper so any mapping installed through the public field stops applying.
   */
  @Override
  public final void d() {
    mapper = IDENTITY;
  }

  // Default implementations for a and b below.
  // These may be overridden by subclasses as needed.

  @Override
  public void a(View view) {}

  @Override
  public void b(View componentView) {}
}
