/*
 * Lists two search tags, and toTagString wraps a constant's name in underscores, for example
 * HOMETAB gives _HOMETAB_.
 */
package com.google.android.libraries.navigation.internal.fragment;

public enum SearchTag {
  HOMETAB
  , TIMELINE
  ;

  public final String toTagString() {
    return String.format("_%s_", this.name());
  }
}
