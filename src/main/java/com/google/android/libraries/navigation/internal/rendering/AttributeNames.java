package com.google.android.libraries.navigation.internal.rendering;

/** Contains constant names for shader labels. */
public final class AttributeNames {
  /**
   * Each value must match an identifier in the shader source that reads it.
   */
  public final String firstName = "e";
  public final String secondName = "f";
}
