package com.google.android.libraries.navigation.internal.flags;

import androidx.annotation.Size;

/** A {@link Flag} for booleans. */
public final class BooleanFlag extends Flag {
  public BooleanFlag(@Size(max = 31) String name) {
    super(name);
  }
}
