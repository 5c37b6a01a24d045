/*
 * Supplies five fixed uniform names as final instance fields; every instance carries identical
 * values, and nothing here checks them against a shader.
 */
package com.google.android.libraries.navigation.internal.rendering;

/** Contains constant names for shader labels. */
public class SegmentUniformNames {
  /**
   * Each value must match a uniform declared in the ShaderSources vertex shader.
   */
  public final String firstName = "a";
  public final String secondName = "b";
  public final String thirdName = "k";
  public final String fourthName = "l";
  public final String fifthName = "m";
}
