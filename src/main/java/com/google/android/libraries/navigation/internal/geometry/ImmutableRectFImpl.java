/*
 * Holds the four edges passed to ImmutableRectF's factories and gives them value semantics:
 * toString lists them, equals compares them with any ImmutableRectF, and hashCode mixes the same
 * four values.
 */
package com.google.android.libraries.navigation.internal.geometry;

final class ImmutableRectFImpl extends ImmutableRectF {

  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  ImmutableRectFImpl(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final float getLeft() {
    return left;
  }

  @Override
  public final float getTop() {
    return top;
  }

  @Override
  public final float getRight() {
    return right;
  }

  @Override
  public final float getBottom() {
    return bottom;
  }

  @Override
  public final String toString() {
    float left = this.left;
    float top = this.top;
    float right = this.right;
    float bottom = this.bottom;
    // 104 is only the initial capacity; longer float text just makes the builder grow.
    return new StringBuilder(104)
        .append("ImmutableRectF{")
        .append("left=")
        .append(left)
        .append(", ")
        .append("top=")
        .append(top)
        .append(", ")
        .append("right=")
        .append(right)
        .append(", ")
        .append("bottom=")
        .append(bottom)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing float bit patterns instead of using == makes NaN equal to NaN and tells 0.0f apart
    // from -0.0f, which keeps equals consistent with hashCode.
    if (o instanceof ImmutableRectF) {
      ImmutableRectF that = (ImmutableRectF) o;
      return (Float.floatToIntBits(this.left) == Float.floatToIntBits(that.getLeft()))
          && (Float.floatToIntBits(this.top) == Float.floatToIntBits(that.getTop()))
          && (Float.floatToIntBits(this.right) == Float.floatToIntBits(that.getRight()))
          && (Float.floatToIntBits(this.bottom) == Float.floatToIntBits(that.getBottom()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and xors in one edge's bits, so the order of the edges
    // affects the result; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.left);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.top);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.right);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.bottom);
    return h;
  }
}
