/*
 * Immutable pair of a dp width and a zoom level, with equals, hashCode and toString based on those
 * two values.
 */
package com.google.android.libraries.navigation.internal.stroke;

/** Implementation of {@link StrokeWidthAtZoomLevel}. */
final class StrokeWidthAtZoomLevelImpl extends StrokeWidthAtZoomLevel {
  private final int strokeWidthDp;
  private final int zoom;

  StrokeWidthAtZoomLevelImpl(int strokeWidthDp, int zoom) {
    this.strokeWidthDp = strokeWidthDp;
    this.zoom = zoom;
  }

  @Override
  public final int getStrokeWidthDp() {
    return strokeWidthDp;
  }

  @Override
  public final int getZoom() {
    return zoom;
  }

  @Override
  public final String toString() {
    int strokeWidthDp = this.strokeWidthDp;
    int zoom = this.zoom;
    // For width 2 and zoom 4 this gives StrokeWidthAtZoomLevel{strokeWidthDp=2, zoom=4}; 67 is
    // only the starting capacity.
    return new StringBuilder(67)
        .append("StrokeWidthAtZoomLevel{strokeWidthDp=")
        .append(strokeWidthDp)
        .append(", zoom=")
        .append(zoom)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any StrokeWidthAtZoomLevel, comparing through its getters.
    if (o instanceof StrokeWidthAtZoomLevel) {
      StrokeWidthAtZoomLevel that = (StrokeWidthAtZoomLevel) o;
      return (this.strokeWidthDp == that.getStrokeWidthDp()) && (this.zoom == that.getZoom());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The int multiplication can overflow and wrap, but equal pairs still hash equally.
    return ((strokeWidthDp ^ 1000003) * 1000003) ^ zoom;
  }
}
