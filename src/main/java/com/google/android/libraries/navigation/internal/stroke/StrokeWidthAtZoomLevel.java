package com.google.android.libraries.navigation.internal.stroke;

/**
 * Holder for [strokeWidthInDp, zoom] pair. These are most commonly passed around in a list
 * indicating the various render tiers.
 */
public abstract class StrokeWidthAtZoomLevel {
  /**
   * Values are stored as given; negative or zero widths and zooms are not rejected.
   */
  public static StrokeWidthAtZoomLevel create(int strokeWidthDp, int zoom) {
    return new StrokeWidthAtZoomLevelImpl(strokeWidthDp, zoom);
  }

  public abstract int getStrokeWidthDp();
  public abstract int getZoom();
}
