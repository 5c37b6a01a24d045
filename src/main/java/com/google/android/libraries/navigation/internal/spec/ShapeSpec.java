package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;

/**
 * A simple {@code Shape} wrapper with properties required for rendering a stylized shape object.
 */
final class ShapeSpec extends DrawableSpec {

  private final ShapeFactory shape;
  private final ColorSpec fill;
  private final Paint.Style style;
  private final DimensionResolver strokeWidth;
  private final Integer alpha;

  /**
   * Constructs a new immutable {@code Shape} with the specified parameters.
   *
   * @param shape the internal geometry of the shape.
   * @param fill associated color.
   * @param style fill or stroke style.
   * @param strokeWidth the stroke width (ignored when drawing a solid fill).
   * @param alpha alpha value used to render the shape.
   */
  ShapeSpec(
      Object[] args,
      ShapeFactory shape,
      ColorSpec fill,
      Paint.Style style,
      DimensionResolver strokeWidth,
      Integer alpha) {
    super(args);
    this.shape = shape;
    this.fill = fill;
    this.style = style;
    this.strokeWidth = strokeWidth;
    this.alpha = alpha;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    ShapeDrawable drawable = new ShapeDrawable(shape.createShape());
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
      drawable.setPadding(new Rect());
    }

    Paint paint = drawable.getPaint();
    // setColor also sets the paint's alpha from the color, so the explicit alpha below must come
    // after it to take effect.
    paint.setColor(fill.getColor(context));
    paint.setStyle(style);

    // When null, the paint keeps its default stroke width. The resolved dimension is used
    // unrounded.
    if (strokeWidth != null) {
      paint.setStrokeWidth(strokeWidth.getDimension(context));
    }
    // When null, the alpha taken from the fill color stays.
    if (alpha != null) {
      paint.setAlpha(alpha);
    }

    return drawable;
  }
}
