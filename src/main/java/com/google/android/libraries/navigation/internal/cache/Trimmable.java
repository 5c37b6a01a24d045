package com.google.android.libraries.navigation.internal.cache;

/**
 * An object whose memory can be partially freed on request, for example by a cache manager it is
 * registered with.
 */
public interface Trimmable {
  /**
   * Requests the handler free up memory down to a certain fraction of the amount used upon entry.
   * The fraction should be in [0,1]. Returns the amount freed.
   */
  int trim(float fraction);

  /** Returns a description of the current state of the handler. */
  String describe();
}
