/*
 * Gives read access to a boolean, two ints, l and m.
 */
package com.google.android.libraries.navigation.internal.aeb;

import com.google.android.libraries.navigation.internal.adh.ch;

/** The accessors of the flag message {@link ds}. */
public interface dt {
  boolean a();

  int b();

  int c();

  boolean l();

  ch m();
}
