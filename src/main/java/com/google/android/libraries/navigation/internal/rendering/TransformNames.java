/*
 * Five uniform names that AnimatedIconRenderer's shader program looks up to get its uniform
 * locations.
 */
package com.google.android.libraries.navigation.internal.rendering;

/** Contains constant names for shader labels. */
public final class TransformNames {
  public final String firstName = "c";
  public final String secondName = "d";
  public final String thirdName = "e";
  public final String fourthName = "f";
  public final String fifthName = "j";
}
