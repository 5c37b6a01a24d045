package com.google.android.libraries.navigation.internal.renderer;

/** The possible outcomes of creating a render request. */
public enum RenderAction {
  /**
   * Only ERROR is unrecoverable; every other outcome sets recoverable to true.
   */
  ERROR(false),
  NO_OP(true),
  Z_ORDER(true),
  RESTYLE(true);

  public final boolean recoverable;

  private RenderAction(boolean recoverable) {
    this.recoverable = recoverable;
  }
}
