package com.google.android.libraries.navigation.internal.rendering2;

/** Holds the draw parameters that are set between draw calls. */
public final class DrawState {
  /**
   * Until setBase is called, index, offset and stride are zero with depth testing and face culling
   * on.
   */
  public int baseIndex = 0;
  public boolean depthTest = true;
  public boolean cullFace = true;

  public int baseOffset = 0;
  public int baseStride = 0;

  /**
   * hasOrigin and hasBounds turn true only in setOrigin and setBounds, and nothing in this class
   * sets them back to false.
   */
  public boolean hasOrigin = false;
  public int originX;
  public int originY;
  public int originZ;

  public int depth;
  public boolean hasBounds = false;
  public int offsetX;
  public int offsetY;
  public int width;
  public int height;

  public int pivotX;
  public int pivotY;

  // Null when no override has been set.
  private Integer overrideValue = null;

  /**
   * Sets the the base values.
   *
   * @param baseIndex the base index.
   * @param baseOffset the base offset.
   * @param baseStride the base stride.
   * @param depthTest the depth test flag.
   * @param cullFace the face culling flag.
   */
  public void setBase(
      int baseIndex, int baseOffset, int baseStride, boolean depthTest, boolean cullFace) {
    this.baseIndex = baseIndex;
    this.baseOffset = baseOffset;
    this.baseStride = baseStride;
    this.depthTest = depthTest;
    this.cullFace = cullFace;
  }

  /**
   * Sets the origin values and marks the origin as set. The last argument is ignored.
   *
   * @param originX the origin x coordinate.
   * @param originY the origin y coordinate.
   * @param originZ the origin z coordinate.
   * @param pivotX the pivot x coordinate.
   * @param pivotY the pivot y coordinate.
   */
  public void setOrigin(int originX, int originY, int originZ, int pivotX, int pivotY, int reserved) {
    this.originX = originX;
    this.originY = originY;
    this.originZ = originZ;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.hasOrigin = true;
  }

  /**
   * Sets the bounds values and marks the bounds as set. The last argument is ignored.
   *
   * @param offsetX the bounds offset x coordinate.
   * @param offsetY the bounds offset y coordinate.
   * @param width the bounds width.
   * @param height the bounds height.
   * @param depth the bounds depth.
   */
  public void setBounds(
      int offsetX, int offsetY, int width, int height, int depth, int reserved) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.hasBounds = true;
  }

  /**
   * Returns true if an override has been provided.
   */
  public boolean hasOverride() {
    return overrideValue != null;
  }

  /**
   * Returns the current override value, or zero if none has been set.
   */
  public int getOverride() {
    // Zero comes back both with no override and after setOverride(0); use hasOverride to tell them
    // apart.
    return overrideValue == null ? 0 : overrideValue;
  }

  /**
   * Sets the override value.
   */
  public void setOverride(int override) {
    // Once set, the override is never cleared here, so hasOverride stays true.
    this.overrideValue = override;
  }
}
