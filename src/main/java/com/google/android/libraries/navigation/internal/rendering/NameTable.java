package com.google.android.libraries.navigation.internal.rendering;

/** Contains constant names for shader labels. */
public final class NameTable {
  /**
   * Must match the attribute names p and q declared in the ShaderSources vertex shader.
   */
  public final String primaryName = "p";
  public final String secondaryName = "q";
}
