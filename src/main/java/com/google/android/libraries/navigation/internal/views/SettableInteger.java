package com.google.android.libraries.navigation.internal.views;

/**
 * An object wrapper around an integer that may be null to indicate the absence of a value.
 */
public final class SettableInteger {

  // When set to null, will always return null. Otherwise it will return whatever was last set.
  private Integer value = null;

  /**
   * Synchronized with setValue so a reader sees the last value written under this lock.
   */
  public final synchronized Integer getValue() {
    return value;
  }

  public final synchronized void setValue(Integer value) {
    if (this.value == value) {
      return;
    }
    this.value = value;
  }

}
