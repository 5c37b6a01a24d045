/*
 * Holds the final integer code and message that FailureResult and NoticeResult pass up through
 * their constructors.
 */
package com.google.android.libraries.navigation.internal.tilestore;

/** Base of status types. */
class StatusBase {

  public final int code;
  public final String message;

  protected StatusBase(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
