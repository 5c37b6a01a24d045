package com.google.android.libraries.navigation.internal.rendering;

/** Contains constant names for shader labels. */
public final class TextureNames {
  /**
   * Each value must match an identifier in the shader source that reads it.
   */
  public final String firstName = "g";
  public final String secondName = "h";
  public final String thirdName = "i";
}
