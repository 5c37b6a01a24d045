package com.google.android.libraries.navigation.internal.stroke;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Noop replacement span. Does not alter the text itself and doesn't draw any text or background.
 */
final class EmptyReplacementSpan extends ReplacementSpan {
  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, Paint paint) {}

  /**
   * Returns zero width, so the replaced characters take no horizontal space, and draw paints
   * nothing for them.
   */
  @Override
  public final int getSize(
      Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    return 0;
  }
}
