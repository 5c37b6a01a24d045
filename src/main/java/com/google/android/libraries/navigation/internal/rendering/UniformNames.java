package com.google.android.libraries.navigation.internal.rendering;

/** Contains constant names for shader labels. */
public final class UniformNames {
  /**
   * Each value must match an identifier in the shader source that reads it.
   */
  public final String firstName = "b";
  public final String secondName = "c";
  public final String thirdName = "d";
}
