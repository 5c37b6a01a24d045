package com.google.android.libraries.navigation.internal.flags;

/** {@link BooleanFlag} helpers. */
public final class BooleanFlags {

  /** Returns true if the value of the {@link BooleanFlag} is "true", false otherwise. */
  public static boolean isEnabled(BooleanFlag flag) {
    return "true".equals(
        com.google.android.libraries.navigation.internal.ya.c.a(flag.name, "false"));
  }
}
