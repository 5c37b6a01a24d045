/*
 * Requires implementers to supply l, returning a boolean, and m, returning ch.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.ch;

/** The accessors of the flag message {@link bh}. */
public interface bi {
  boolean l();

  ch m();
}
