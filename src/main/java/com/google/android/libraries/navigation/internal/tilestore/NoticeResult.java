package com.google.android.libraries.navigation.internal.tilestore;

/** A status with a code and a message. */
public final class NoticeResult extends StatusBase {

  /**
   * Carries only a code and a message, with no fetch type or cause.
   */
  public NoticeResult(int code, String msg) {
    super(code, msg);
  }
}
