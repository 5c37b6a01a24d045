package com.google.android.libraries.navigation.internal.rendering2;

/** Holds the texture state for a draw. */
public final class TextureState {
  /**
   * index and values are used one at a time: setData resets index to -1 and setIndex drops values.
   */
  public int index = -1;
  public int count;
  public boolean visible = true;
  public float[] values = null;

  /** Clears the texture index and sets the visibility and values. */
  public void setData(int index, boolean visible, float[] values) {
    this.index = -1;
    this.visible = visible;
    this.values = values;
  }

  /** Sets the texture index and visibility and clears the values. */
  public void setIndex(int texIndex, boolean visible) {
    index = texIndex;
    this.visible = visible;
    values = null;
  }
}
