package com.google.android.libraries.navigation.internal.tilestore;

import com.google.android.libraries.navigation.internal.agent.BusinessAgent.Cause;
import com.google.android.libraries.navigation.internal.linestyle.MapConfig;

/** A failure status with its fetch type and cause. */
public final class FailureResult extends StatusBase {

  /** The type of fetch being performed. */
  public final MapConfig fetchType;

  /** The reason for the failure. */
  public final Cause cause;

  /**
   * fetchType and cause are stored as given, without checks.
   */
  public FailureResult(int code, MapConfig fetchType, String msg, Cause cause) {
    super(code, msg);
    this.fetchType = fetchType;
    this.cause = cause;
  }
}
