/*
 * Builds StrokeStyleSet messages holding one ZoomStyle per zoom tier, each wrapping a StrokeStyle
 * made of StrokeSegment widths, colors, dashing or a name. toStrokeWidths first pairs dp width
 * tables with zoom levels. Each build method then walks those tiers in order, multiplies each dp
 * width by 8, and writes the segment, style and zoom fields into fresh builders. Every field write
 * repeats the same sequence: check c_3 and call p(), then write into b_4 and OR in the field's
 * presence bit. The class keeps no mutable state of its own, but buildStyleFromWidths rewrites the
 * segment builders its caller passes in.
 */
package com.google.android.libraries.navigation.internal.stroke;

import com.google.android.apps.gmm.renderer.RenderParams;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.style.StrokeRendering;
import com.google.android.libraries.navigation.internal.style.StrokeSegment;
import com.google.android.libraries.navigation.internal.style.StrokeStyle;
import com.google.android.libraries.navigation.internal.style.StrokeStyleSet;
import com.google.android.libraries.navigation.internal.style.ZoomStyle;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.ArrayList;
import java.util.List;

/**
 * Construction of stroke styles.
 *
 * <p>Each write to a builder first copies its message if the builder was already built, then
 * sets the field and its presence bit.
 */
public final class StrokeStyleBuilder {
  // Zoom levels of the style tiers.
  public static final int[] DEFAULT_WIDTHS = {0, 4, 8, 16};

  /**
   * Stroke widths in dp, used only by createNamedStyle and paired by index with the zoom levels in
   * DEFAULT_WIDTHS.
   */
  private static final int[] LARGE_WIDTHS = {12, 14, 17, 19};

  // Fill and stroke widths in dp for simple styles.
  private static final int[] SMALL_WIDTHS   = {2, 3, 5, 8};
  /**
   * Stroke widths for simple styles, while SMALL_WIDTHS supplies their fill widths, so at every
   * tier the stroke is wider than the fill, e.g. 3 against 2 at zoom 0.
   */
  private static final int[] MEDIUM_WIDTHS = {3, 5, 7, 10};
  /**
   * Offsets for simple styles are zero at every tier, so their offset segment always gets width 0.
   */
  private static final int[] ZERO_OFFSETS = {0, 0, 0, 0};

  /**
   * Dashing list that createSimpleStyle passes through createStyle to the fill segment of every
   * tier.
   */
  private static final dw<Integer> EMPTY_INTEGERS = dw.g();

  /**
   * Produces four tiers at zooms 0, 4, 8 and 16, with fill widths 2, 3, 5 and 8 dp, stroke widths
   * 3, 5, 7 and 10 dp, base color 0 and no name. For example, the zoom 8 tier gets a fill width of
   * 5 * 8 = 40 and a stroke width of 7 * 8 = 56.
   */
  public static StrokeStyleSet createSimpleStyle(
      int strokeColor, int fillColor, RenderParams renderParams) {
    return createStyle(strokeColor, fillColor, EMPTY_INTEGERS, renderParams, null, 1.0f);
  }

  /**
   * Builds one tier per DEFAULT_WIDTHS zoom, each holding a single named segment rendered with
   * point sprites. cropFactor divides both width and gap by integer division, so results round
   * toward zero, and a cropFactor of 0 throws ArithmeticException.
   */
  public static StrokeStyleSet createNamedStyle(String name, RenderParams renderParams,
      int cropFactor) {
    // A multiplier of 1.0f keeps the LARGE_WIDTHS values unchanged after rounding.
    List<StrokeWidthAtZoomLevel> strokeSpecs = toStrokeWidths(LARGE_WIDTHS, 1.0f, DEFAULT_WIDTHS);
    StrokeStyleSet.Builder strokeStyleSet =
        StrokeStyleSet.DEFAULT_INSTANCE.s();
    for (StrokeWidthAtZoomLevel strokeSpec : strokeSpecs) {
      StrokeStyle.Builder styleBuilder = StrokeStyle.DEFAULT_INSTANCE.s();
      int rendering = StrokeRendering.STROKE_RENDERING_WITH_POINT_SPRITES.number;
      // The c_3 check and p() call come before every write to b_4 in this file; keep that order
      // ahead of any new field write.
      if (styleBuilder.c_3) {
        styleBuilder.p();
        styleBuilder.c_3 = false;
      }
      StrokeStyle style = styleBuilder.b_4;
      style.bitField0 |= 0x400;
      style.rendering = rendering;

      StrokeSegment.Builder segmentBuilder =
          StrokeSegment.DEFAULT_INSTANCE.s();
      // Multiplying before dividing keeps precision: with cropFactor 3, the zoom 16 tier gets 19 *
      // 8 / 3 = 152 / 3 = 50, where 19 / 3 * 8 would give 48.
      int width = strokeSpec.getStrokeWidthDp() * 8 / cropFactor;
      if (segmentBuilder.c_3) {
        segmentBuilder.p();
        segmentBuilder.c_3 = false;
      }
      StrokeSegment segment = segmentBuilder.b_4;
      segment.bitField0 |= 4;
      segment.width = width;
      // The gap is the same at every tier, e.g. cropFactor 2 gives 8.
      int gap = 16 / cropFactor;
      if (segmentBuilder.c_3) {
        segmentBuilder.p();
        segmentBuilder.c_3 = false;
      }
      segment = segmentBuilder.b_4;
      segment.bitField0 |= 0x80;
      segment.gap = gap;
      if (segmentBuilder.c_3) {
        segmentBuilder.p();
        segmentBuilder.c_3 = false;
      }
      segment = segmentBuilder.b_4;
      // Throws NullPointerException for a null name, after width and gap are written but before
      // the name field is.
      name.getClass();
      segment.bitField0 |= 0x20;
      segment.name = name;
      styleBuilder = styleBuilder.addSegment(segmentBuilder);

      // Every tier takes the same styleId from renderParams.
      int styleId = renderParams.styleId;
      if (styleBuilder.c_3) {
        styleBuilder.p();
        styleBuilder.c_3 = false;
      }
      style = styleBuilder.b_4;
      style.bitField0 |= 4;
      style.styleId = styleId;
      StrokeStyle builtStyle = (StrokeStyle) (at) styleBuilder.t();

      ZoomStyle.Builder strokeStyle = ZoomStyle.DEFAULT_INSTANCE.s();
      int zoom = strokeSpec.getZoom();
      if (strokeStyle.c_3) {
        strokeStyle.p();
        strokeStyle.c_3 = false;
      }
      ZoomStyle zoomStyle = strokeStyle.b_4;
      zoomStyle.bitField0 |= 1;
      zoomStyle.zoom = zoom;
      if (strokeStyle.c_3) {
        strokeStyle.p();
        strokeStyle.c_3 = false;
      }
      zoomStyle = strokeStyle.b_4;
      // Throws NullPointerException if the built style is null, before it is stored in the zoom
      // style.
      builtStyle.getClass();
      zoomStyle.style = builtStyle;
      zoomStyle.bitField0 |= 8;
      strokeStyleSet.addZoomStyle(strokeStyle);
    }
    // The set holds one zoom style per DEFAULT_WIDTHS entry, in that order.
    return (StrokeStyleSet) (at) strokeStyleSet.t();
  }

  /**
   * Always builds from the SMALL_WIDTHS fill, MEDIUM_WIDTHS stroke and DEFAULT_WIDTHS zoom tables.
   */
  private static StrokeStyleSet createStyle(
      int strokeColor, int fillColor, List<Integer> dashing,
      RenderParams renderParams, String name, float widthMultiplier) {
    return createStyleWithWidths(strokeColor, fillColor, dashing, renderParams,
        null, 1.0f, SMALL_WIDTHS, MEDIUM_WIDTHS, DEFAULT_WIDTHS);
  }

  /**
   * Applies widthMultiplier to both fill and stroke, and uses zero offsets at every tier.
   */
  private static StrokeStyleSet createStyleWithWidths(
      int strokeColor, int fillColor, List<Integer> dashing,
      RenderParams renderParams, String name, float widthMultiplier,
      int[] fillWidthsDp, int[] strokeWidthsDp, int[] zoomLevelsInDp) {
    return buildStyle(0, strokeColor, fillColor, dashing, renderParams, name,
        widthMultiplier, widthMultiplier, fillWidthsDp, strokeWidthsDp, ZERO_OFFSETS,
        zoomLevelsInDp);
  }

  /**
   * Each tier gets four segments in a fixed order: the offset in baseColor, the stroke in
   * strokeColor, the fill in fillColor carrying the dashing, then either a name segment or a
   * zero-width placeholder. If the four arrays differ in length, checkArgument throws
   * IllegalArgumentException; equal empty arrays give a set with no zoom styles.
   */
  public static StrokeStyleSet buildStyle(int baseColor, int strokeColor, int fillColor,
      List<Integer> dashing, RenderParams renderParams, String name, float fillWidthMultiplier,
      float strokeWidthMultiplier, int[] fillWidthsInDp, int[] strokeWidthsInDp, int[] offsetsInDp,
      int[] zoomLevelsInDp) {
    Preconditions.checkArgument(fillWidthsInDp.length == zoomLevelsInDp.length);
    Preconditions.checkArgument(strokeWidthsInDp.length == zoomLevelsInDp.length);
    Preconditions.checkArgument(offsetsInDp.length == zoomLevelsInDp.length);
    // Multipliers scale before rounding, e.g. a 5 dp fill with 1.5f becomes Math.round(7.5f) = 8
    // dp.
    List<StrokeWidthAtZoomLevel> fills =
        toStrokeWidths(fillWidthsInDp, fillWidthMultiplier, zoomLevelsInDp);
    List<StrokeWidthAtZoomLevel> strokes =
        toStrokeWidths(strokeWidthsInDp, strokeWidthMultiplier, zoomLevelsInDp);
    List<StrokeWidthAtZoomLevel> offsets = toStrokeWidths(offsetsInDp, 1.0f, zoomLevelsInDp);

    // These checks hold once the argument checks above pass, since toStrokeWidths returns one
    // entry per zoom level.
    Preconditions.checkState(fills.size() == strokes.size());
    Preconditions.checkState(fills.size() == offsets.size());

    // Set the stroke style.
    StrokeStyleSet.Builder strokeStyleSet =
        StrokeStyleSet.DEFAULT_INSTANCE.s();
    int tiers = fills.size();
    for (int i = 0; i < tiers; ++i) {
      StrokeWidthAtZoomLevel fill = fills.get(i);
      StrokeWidthAtZoomLevel stroke = strokes.get(i);
      StrokeWidthAtZoomLevel offset = offsets.get(i);
      // All three entries are taken from the same zoomLevelsInDp index, so their zooms match.
      Preconditions.checkState(fill.getZoom() == stroke.getZoom());
      Preconditions.checkState(fill.getZoom() == offset.getZoom());

      StrokeStyle.Builder styleBuilder = StrokeStyle.DEFAULT_INSTANCE.s();

      // Offset segment in the base color.
      StrokeSegment.Builder offsetBuilder =
          StrokeSegment.DEFAULT_INSTANCE.s();
      // Each segment width is the dp value times 8; a 0 dp offset gives 0.
      int offsetWidth = offset.getStrokeWidthDp() * 8;
      if (offsetBuilder.c_3) {
        offsetBuilder.p();
        offsetBuilder.c_3 = false;
      }
      StrokeSegment segment = offsetBuilder.b_4;
      segment.bitField0 |= 4;
      segment.width = offsetWidth;
      if (offsetBuilder.c_3) {
        offsetBuilder.p();
        offsetBuilder.c_3 = false;
      }
      segment = offsetBuilder.b_4;
      segment.bitField0 |= 1;
      segment.color = baseColor;
      styleBuilder = styleBuilder.addSegment(offsetBuilder);

      // Stroke segment.
      StrokeSegment.Builder strokeBuilder =
          StrokeSegment.DEFAULT_INSTANCE.s();
      int strokeWidth = stroke.getStrokeWidthDp() * 8;
      if (strokeBuilder.c_3) {
        strokeBuilder.p();
        strokeBuilder.c_3 = false;
      }
      segment = strokeBuilder.b_4;
      segment.bitField0 |= 4;
      segment.width = strokeWidth;
      if (strokeBuilder.c_3) {
        strokeBuilder.p();
        strokeBuilder.c_3 = false;
      }
      segment = strokeBuilder.b_4;
      segment.bitField0 |= 1;
      segment.color = strokeColor;
      styleBuilder = styleBuilder.addSegment(strokeBuilder);

      // Fill segment, which carries the dashing.
      StrokeSegment.Builder fillBuilder =
          StrokeSegment.DEFAULT_INSTANCE.s();
      // For example, a 5 dp fill gives a width of 40.
      int fillWidth = fill.getStrokeWidthDp() * 8;
      if (fillBuilder.c_3) {
        fillBuilder.p();
        fillBuilder.c_3 = false;
      }
      segment = fillBuilder.b_4;
      segment.bitField0 |= 4;
      segment.width = fillWidth;
      if (fillBuilder.c_3) {
        fillBuilder.p();
        fillBuilder.c_3 = false;
      }
      segment = fillBuilder.b_4;
      segment.bitField0 |= 1;
      segment.color = fillColor;
      // Only the fill segment carries the dashing values.
      styleBuilder = styleBuilder.addSegment(fillBuilder.addAllDashing(dashing));

      int styleId = renderParams.styleId;
      if (styleBuilder.c_3) {
        styleBuilder.p();
        styleBuilder.c_3 = false;
      }
      StrokeStyle style = styleBuilder.b_4;
      style.bitField0 |= 4;
      style.styleId = styleId;

      // Both branches add a fourth segment, so every tier has the same number of segments.
      if (name != null) {
        StrokeSegment.Builder nameBuilder =
            StrokeSegment.DEFAULT_INSTANCE.s();
        // The name segment takes the fill width, not the stroke width.
        int nameWidth = fill.getStrokeWidthDp() * 8;
        if (nameBuilder.c_3) {
          nameBuilder.p();
          nameBuilder.c_3 = false;
        }
        segment = nameBuilder.b_4;
        segment.bitField0 |= 4;
        segment.width = nameWidth;
        if (nameBuilder.c_3) {
          nameBuilder.p();
          nameBuilder.c_3 = false;
        }
        segment = nameBuilder.b_4;
        name.getClass();
        segment.bitField0 |= 0x20;
        segment.name = name;
        styleBuilder.addSegment(nameBuilder);
      } else {
        StrokeSegment.Builder emptyBuilder =
            StrokeSegment.DEFAULT_INSTANCE.s();
        if (emptyBuilder.c_3) {
          emptyBuilder.p();
          emptyBuilder.c_3 = false;
        }
        segment = emptyBuilder.b_4;
        segment.bitField0 |= 4;
        // In the placeholder, width and color are both set to 0 explicitly, with their presence
        // bits set.
        segment.width = 0;
        if (emptyBuilder.c_3) {
          emptyBuilder.p();
          emptyBuilder.c_3 = false;
        }
        segment = emptyBuilder.b_4;
        segment.bitField0 |= 1;
        segment.color = 0;
        styleBuilder.addSegment(emptyBuilder);
      }

      ZoomStyle.Builder strokeStyle = ZoomStyle.DEFAULT_INSTANCE.s();
      // The zoom is read from the fill entry; the checkState calls above guarantee that stroke and
      // offset share it.
      int zoom = fill.getZoom();
      if (strokeStyle.c_3) {
        strokeStyle.p();
        strokeStyle.c_3 = false;
      }
      ZoomStyle zoomStyle = strokeStyle.b_4;
      zoomStyle.bitField0 |= 1;
      zoomStyle.zoom = zoom;
      if (strokeStyle.c_3) {
        strokeStyle.p();
        strokeStyle.c_3 = false;
      }
      zoomStyle = strokeStyle.b_4;
      // The style is built only after all four segments and the styleId are set.
      StrokeStyle builtStyle = (StrokeStyle) (at) styleBuilder.t();
      builtStyle.getClass();
      zoomStyle.style = builtStyle;
      zoomStyle.bitField0 |= 8;
      strokeStyleSet.addZoomStyle(strokeStyle);
    }
    return (StrokeStyleSet) (at) strokeStyleSet.t();
  }

  /**
   * Pairs each width, scaled by multiplier and rounded with Math.round, with the zoom at the same
   * index, e.g. widths {12, 14} at zooms {0, 4} with 1.0f give (12, 0) and (14, 4). If the lengths
   * differ it throws IllegalStateException; equal empty arrays give an empty list.
   */
  public static List<StrokeWidthAtZoomLevel> toStrokeWidths(int[] widthsInDp, float multiplier,
      int[] zoomLevelsInDp) {
    Preconditions.checkState(widthsInDp.length == zoomLevelsInDp.length);
    List<StrokeWidthAtZoomLevel> widths = new ArrayList<>();

    int tiers = widthsInDp.length;
    for (int i = 0; i < tiers; ++i) {
      widths.add(
          StrokeWidthAtZoomLevel.create(Math.round(widthsInDp[i] * multiplier), zoomLevelsInDp[i]));
    }

    return widths;
  }

  // Constructs a style for a set of border segment definitions.
  public static StrokeStyleSet buildStyleFromWidths(List<StrokeWidthAtZoomLevel> widths,
      List<StrokeSegment.Builder> segmentedWidths, RenderParams renderParams) {
    // Set the stroke style.
    StrokeStyleSet.Builder strokeStyleSet =
        StrokeStyleSet.DEFAULT_INSTANCE.s();
    // There is one tier per entry in widths, and every segment in a tier gets that tier's width
    // times 8.
    for (StrokeWidthAtZoomLevel width : widths) {
      StrokeStyle.Builder styleBuilder = StrokeStyle.DEFAULT_INSTANCE.s();
      // The caller's builders are rewritten on each tier, so afterwards each one holds the last
      // tier's width. An empty segmentedWidths list gives styles with no segments.
      for (StrokeSegment.Builder segmentedWidth : segmentedWidths) {
        int segmentWidth = width.getStrokeWidthDp() * 8;
        if (segmentedWidth.c_3) {
          segmentedWidth.p();
          segmentedWidth.c_3 = false;
        }
        StrokeSegment segment = segmentedWidth.b_4;
        segment.bitField0 |= 4;
        segment.width = segmentWidth;
        styleBuilder.addSegment(segmentedWidth);
      }
      int styleId = renderParams.styleId;
      if (styleBuilder.c_3) {
        styleBuilder.p();
        styleBuilder.c_3 = false;
      }
      StrokeStyle style = styleBuilder.b_4;
      style.bitField0 |= 4;
      style.styleId = styleId;

      ZoomStyle.Builder strokeStyle = ZoomStyle.DEFAULT_INSTANCE.s();
      int zoom = width.getZoom();
      if (strokeStyle.c_3) {
        strokeStyle.p();
        strokeStyle.c_3 = false;
      }
      ZoomStyle zoomStyle = strokeStyle.b_4;
      zoomStyle.bitField0 |= 1;
      zoomStyle.zoom = zoom;
      if (strokeStyle.c_3) {
        strokeStyle.p();
        strokeStyle.c_3 = false;
      }
      zoomStyle = strokeStyle.b_4;
      StrokeStyle builtStyle = (StrokeStyle) (at) styleBuilder.t();
      builtStyle.getClass();
      zoomStyle.style = builtStyle;
      zoomStyle.bitField0 |= 8;
      strokeStyleSet.addZoomStyle(strokeStyle);
    }
    // The set holds one zoom style per entry in widths, in list order; an empty widths list gives
    // a set with none.
    return (StrokeStyleSet) (at) strokeStyleSet.t();
  }
}
