/*
 * Value type for a float rectangle given by its four edges; both factories produce
 * ImmutableRectFImpl instances.
 */
package com.google.android.libraries.navigation.internal.geometry;

/** An immutable float rect. */
public abstract class ImmutableRectF {

  /**
   * Width and height become right and bottom by addition, e.g. (1, 2, 3, 4) gives right 4 and
   * bottom 6.
   */
  public static ImmutableRectF ofSize(float left, float top, float width, float height) {
    return ofEdges(left, top, left + width, top + height);
  }

  public static ImmutableRectF ofEdges(float left, float top, float right, float bottom) {
    return new ImmutableRectFImpl(left, top, right, bottom);
  }

  public abstract float getLeft();

  public abstract float getTop();

  public abstract float getRight();

  public abstract float getBottom();
}
