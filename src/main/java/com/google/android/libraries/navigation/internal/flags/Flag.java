package com.google.android.libraries.navigation.internal.flags;

import androidx.annotation.Size;

/** An abstract representation of a flag. */
public class Flag {

  /** The name of the flag. */
  public final String name;

  protected Flag(@Size(max = 31) String name) {
    this.name = name;
  }
}
