/*
 * Turns tile polylines into batched, extruded line geometry with a shared texture that holds each
 * batch's stroke cross-sections and dash cycles. LineGroupBuilder gathers PolylineSets from
 * collectPolylines and addSegment, then buildGroups resolves deferred styles and splits the sets
 * into one group of undashed lines plus runs of dashed lines with matching segments, building one
 * renderer per group. Each renderer's constructor sizes the texture, fills geometry builders, then
 * calls createRenderables to draw the bitmap and register one entity per non-empty builder.
 * applyTransform later rescales texture coordinates by zoom. The static scale is shared by all
 * instances.
 */
package com.google.android.libraries.navigation.internal.rendering;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.apps.gmm.map.api.model.an;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.map.internal.vector.gl.k;
import com.google.android.apps.gmm.renderer.ac;
import com.google.android.apps.gmm.renderer.ad;
import com.google.android.apps.gmm.renderer.bc;
import com.google.android.apps.gmm.renderer.bl;
import com.google.android.apps.gmm.renderer.bt;
import com.google.android.apps.gmm.renderer.bv;
import com.google.android.apps.gmm.renderer.cw;
import com.google.android.apps.gmm.renderer.di;
import com.google.android.apps.gmm.renderer.NamedTexture;
import com.google.android.apps.gmm.renderer.dl;
import com.google.android.apps.gmm.renderer.dn;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.bb;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.bz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineGroupRenderer implements VertexCounts {

  public static final com.google.android.libraries.navigation.internal.za.d tag = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/gk/e");
  /**
   * Global width multiplier shared by every instance; it sets texture width in the constructor and
   * the visibility threshold in exceedsScale, so changing it affects groups built afterwards.
   */
  public static float scale = 1.0f;

  /**
   * The group's sets; the first element alone decides the dash layout, so it must not be empty.
   */
  private final List<PolylineSet> polylines;
  /**
   * True when the first set's dash period exceeds 1: the texture then holds one dash cycle over
   * its full height instead of one row per set.
   */
  private final boolean multiLine;
  /**
   * Texture height is 1 << levelBits.
   */
  private final int levelBits;
  private final int textureWidth;
  /**
   * Ratio of the final texture width to the 4/3-padded width, used to scale stroke widths when
   * drawing the bitmap.
   */
  private final float textureScale;

  /**
   * Stays null when the group produced no vertices, which makes applyTransform a no-op.
   */
  private NamedTexture renderAttribute;
  /**
   * One renderable per geometry builder that received vertices.
   */
  public final ArrayList<dl> renderables;

  /**
   * Style selectors for deferred lines: solid reads a style's m strokes and e_3 flag, outline its
   * o strokes and g flag.
   */
  public static final class LineType {

    public static final int
        TYPE_SOLID = 1,
        TYPE_OUTLINE = 2;

    private static final int[] types = buildTypes();

    private static int[] buildTypes() {
      int[] result = new int[] {TYPE_SOLID, TYPE_OUTLINE};
      return result;
    }
  }

  /**
   * Grouping key for dashed sets in buildGroups. The segment list is copied, so segments added to
   * the set later do not change an existing key, and the hash is computed once.
   */
  private static final class SegmentKey {

    private final List<Segment> segments;
    private final float weight;
    private final int flags;

    private final int hash;

    public SegmentKey(PolylineSet polylines) {
      this.segments = new ArrayList<>();
      this.weight = 0;
      this.flags = 0;
      this.segments.addAll(polylines.segments);

      hash = computeHash();
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;

      if (!(o instanceof SegmentKey)) return false;

      SegmentKey other = (SegmentKey)o;

      // weight is set to 0 in the only constructor, so in practice the segment lists alone decide
      // equality.
      if (Float.compare(0, other.weight) != 0) return false;
      if (!segments.equals(other.segments)) return false;

      return true;
    }

    @Override
    public final int hashCode() {
      return hash;
    }

    private final int computeHash() {
      int result = segments.hashCode();
      result = 31 * result + 0;
      result = 31 * result + Float.floatToIntBits(weight);
      return result;
    }
  }

  /**
   * One stroke of a line: its offset from the centre line, its width, colour and optional dash
   * pattern, with value equality over all of these and a hash computed once because every field is
   * final.
   */
  static class Segment {

    public final float offset;
    public final float width;
    public final float baseWidth;
    public final int color;
    private final int styleKey;
    public final int[] dashPattern;

    private final int hash;

    public Segment(float offset, LineStyle attributes, LineStyle attributesa, int styleIndex) {
      this.offset = offset;

      // Width for geometry and colour come from attributesa, while drawn width, style key and
      // dashes come from attributes; addSegments passes the same style for both.
      bb[] stylea = attributesa.n;
      baseWidth = stylea.length >= styleIndex ? stylea[styleIndex].c : 0;
      color = stylea.length >= styleIndex ? stylea[styleIndex].a : 0;

      bb[] style = attributes.n;
      if (style.length > styleIndex) {
        width = style[styleIndex].c;
        styleKey = style[styleIndex].a;
        int[] p = style[styleIndex].d_3;
        // An empty pattern becomes null so equality, hashing, getDashPeriod and drawSegment all
        // treat it as a solid stroke.
        dashPattern = p.length == 0 ? null : p;
      } else {
        width = 0;
        styleKey = 0;
        dashPattern = null;
      }

      hash = computeHash();
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;

      if (!(o instanceof Segment)) return false;

      Segment other = (Segment)o;

      if (styleKey != other.styleKey) return false;
      if (color != other.color) return false;
      if (Float.compare(other.offset, offset) != 0) return false;
      if (Float.compare(other.width, width) != 0) return false;
      if (Float.compare(other.baseWidth, baseWidth) != 0) return false;
      if (!Arrays.equals(dashPattern, other.dashPattern)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return hash;
    }

    private final int computeHash() {
      int result = Float.floatToIntBits(offset);
      result = 31 * result + Float.floatToIntBits(width);
      result = 31 * result + Float.floatToIntBits(baseWidth);
      result = 31 * result + styleKey;
      result = 31 * result + color;
      result =
          31 * result + ((dashPattern != null) ? Arrays.hashCode(dashPattern) : 0);
      return result;
    }

    @Override
    public String toString() {
      return(
          "c:"
              + Integer.toHexString(styleKey)
              + "-> "
              + Integer.toHexString(color)
              + " w:"
              + width
              + "->"
              + baseWidth
              + " s:"
              + offset
              + " d:"
              + Arrays.toString(dashPattern));
    }
  }

  /**
   * A polyline's coordinate arrays with the strokes to draw along them and a style key for its
   * render entity. The three-argument constructor fills segments immediately, while the
   * one-argument constructor leaves them empty for buildGroups to fill.
   */
  public static class PolylineSet {

    public final ArrayList<Segment> segments = new ArrayList<>(2);
    public final af[] lines;
    private final dn style;

    public PolylineSet(com.google.android.libraries.navigation.internal.fl.af polyline, LineStyle value, dn style) {
      this.lines = polyline.a;
      this.style = style;
      addSegments(value);
    }

    public PolylineSet(com.google.android.libraries.navigation.internal.fl.af polyline) {
      this.lines = polyline.a;
      this.style = new dn(0, polyline.c(), polyline.d());
    }

    /**
     * Appends one Segment per stroke of value at that stroke's offset; collectPolylines calls it
     * again for consecutive requests over the same lines, so one set can collect strokes from
     * several styles.
     */
    protected final void addSegments(LineStyle value) {
      bb[] strokes = value.n;

      for (int i = 0; i < strokes.length; i++) {
        float offset = strokes[i].g;
        segments.add(new Segment(offset, value, value, i));
      }
    }

    /**
     * Returns the full width covering every stroke: for offset 3 and width 4 the half extent is 3
     * + 2 = 5, giving 10; an empty list gives 0.
     */
    public final float getMaxWidth() {
      float maxExtent = 0;

      for (Segment segment : segments) {
        float extent = Math.abs(segment.offset) + (segment.width / 2);
        if (extent > maxExtent) maxExtent = extent;
      }
      return maxExtent * 2;
    }

    /**
     * Each segment contributes a cycle length: 1 for solid, otherwise the pattern sum, doubled for
     * odd-length patterns, so {4, 2} gives 6 and {3} gives 6. The lengths are folded with q.a, and
     * an empty set returns 1.
     */
    public final int getDashPeriod() {
      final int size = segments.size();
      if (size == 0) return 1;

      int[] cycleLengths = new int[size];

      for (int i = 0; i < size; i++) {
        Segment segment = segments.get(i);
        int dashPeriod;
        if (segment.dashPattern == null) dashPeriod = 1;
        else {
          int[] dashes = segment.dashPattern;
          int sum = 0;
          for (int dash : dashes) sum += dash;
          // An odd-length pattern only repeats after two passes.
          if (segment.dashPattern.length % 2 == 1) sum *= 2;
          dashPeriod = sum;
        }
        cycleLengths[i] = dashPeriod;
      }

      // The early return guarantees at least one element here to seed the fold.
      int result = cycleLengths[0];
      int i = 1;
      while (i < size) {
        result = com.google.android.libraries.navigation.internal.ob.q.a(result, cycleLengths[i]);
        i += 1;
      }

      return result;
    }

    /**
     * Fixed base of 208 plus each line's e() plus 24 per segment; summed by getMemorySize.
     */
    public final int estimateSize() {

      int total = 200 + 8;

      af[] lineArray = lines;
      for (af line : lineArray) total += line.e();

      total += 24 * segments.size();
      return total;
    }

    public dn getStyle() {
      return style;
    }
  }

  /**
   * A deferred line whose strokes are chosen in buildGroups from styleType; style2 holds dn.e
   * until buildGroups replaces it with a style derived from the resolved LineStyle.
   */
  public static final class StyledPolyline extends PolylineSet {

    public final com.google.android.libraries.navigation.internal.fl.af polyline;
    public final int styleType;
    public dn style2;

    public StyledPolyline(
        com.google.android.libraries.navigation.internal.fl.af polyline,
        int styleType) {
      super(polyline);
      this.polyline = polyline;
      this.style2 = dn.e;
      this.styleType = styleType;
    }

    public final LineStyle resolveStyle(com.google.android.libraries.navigation.internal.gl.a_2 styleResolver) {

      return styleResolver.a(polyline);
    }

    @Override
    public final dn getStyle() {
      return style2;
    }
  }

  /**
   * With scale 1, a width of 1.5 gives 1.5 > 1 and returns true.
   */
  static boolean exceedsScale(float x) {
    return scale * x > 1;
  }

    /**
     * Returns false for any other style type or when the selected flag is set. Otherwise, with
     * strokes present, it returns true as soon as one scaled width exceeds 1, else true when the
     * widest stroke is non-zero and some stroke's a() is true; with scale 1 and a single stroke of
     * width 0.5 whose a() is true, the result is true.
     */
    public static boolean isStyleVisible(LineStyle attr, int styleType) {

        boolean styleIsRequested = styleType == LineType.TYPE_SOLID;
        boolean styleIsBorder = styleType == LineType.TYPE_OUTLINE;

        if (!styleIsRequested && !styleIsBorder) {
            return false;
        }

        boolean isStyleVisible = styleIsRequested ? attr.e_3 : attr.g;
        bb[] strokes = styleIsRequested ? attr.m : attr.o;

        if (!isStyleVisible && strokes.length != 0) {

            float maxWidth = 0;
            boolean flagged = false;
            for (bb stroke : strokes) {
                float width = stroke.c;
                if (exceedsScale(width)) return true;
                if (stroke.a()) flagged = true;
                maxWidth = Math.max(maxWidth, width);
            }
            if (maxWidth != 0) {
                return flagged;
            }
        }
        return false;
    }

  /**
   * Precondition: polylines is non-empty. Texture height comes from dash periods, texture width
   * from the widest stroke, and geometry is split across builders before renderables are created.
   */
  private LineGroupRenderer(
      GeometryUtil geometryFactory,
      bp styleConfig,
      TileScale tileScale,
      List<PolylineSet> polylines,
      ac connectedPassStage,
      com.google.android.libraries.navigation.internal.fe.q effect,
      cw windowPaneStyleConfig,
      dn nodeKey,
      List<ad> renderableHandles) {
    this.renderables = new ArrayList<>(2);
    this.polylines = polylines;

    int diameter = 0;
    float maxRadius = 1.0f;
    int numLevels = polylines.get(0).getDashPeriod();
    multiLine = numLevels > 1;

    int textureHeight;
    if (multiLine) {
      // Integer division: a period of 48 gives 48 / 16 * 2 = 6 rows, while a period below 16 gives
      // 0; only the first set's width counts.
      textureHeight = numLevels / 16 * 2;
      maxRadius = Math.max(1.0f, this.polylines.get(0).getMaxWidth());
      diameter += textureHeight;
    }
      else {
      // Undashed sets from buildGroups each have period 1, so each adds one row and set j later
      // draws and samples row j.
      for (PolylineSet polylineSet : this.polylines) {
        int dashPeriod = polylineSet.getDashPeriod();
        maxRadius = Math.max(maxRadius, polylineSet.getMaxWidth());
        diameter += dashPeriod;
      }
    }

    // Number of bits needed for a power-of-two texture height that covers all rows.
    int levelBits = 0;
    while ((1 << levelBits) < diameter) levelBits++;
    this.levelBits = levelBits;

    // maxRadius is at least 1, so the width is at least ceil(scale).
    float textureWidth = (float) Math.ceil(maxRadius * scale);

    float unpaddedWidth = textureWidth;

    // The 4/3 padding matches the edgeWidth that applyTransform divides by.
    float paddedWidth = 4.0f / 3.0f * unpaddedWidth;

    this.textureWidth = com.google.android.libraries.navigation.internal.ob.q.c((int) paddedWidth, 8);
    this.textureScale = this.textureWidth / paddedWidth;

    // Half the unpadded width, scaled by the style's d() over 256: width 10 with d() of 256 gives
    // 5; passed as the extrusion distance along each normal.
    float invertBaseWidth = unpaddedWidth * styleConfig.e().d() / 256f * 0.5f;

    // Every builder, including ones added later, is created with this total of all lines as its
    // capacity.
    int maxVertices = 0;
    for (PolylineSet polyline : this.polylines) {
      af[] lines = polyline.lines;
      for (af line : lines) {
        maxVertices += GeometryUtil.getMaxVerticesForExtrudedPolyline(line);
      }
    }

      ArrayList<k> builders = new ArrayList<>(2);
      k currentBuilder = geometryFactory.getBuilder("line_group", 82, true, styleConfig.g, maxVertices);
      builders.add(currentBuilder);

      final int MAX_VERTS = 65536;
      int currentVerts = 0;

      for (int j = 0; j < polylines.size(); j++) {
          af[] lines = polylines.get(j).lines;
          for (int i = 0; i < lines.length; i++) {
              // b holds x,y pairs, so length / 2 is the point count; 4 points (length 8) give (4 -
              // 1) * 5 = 15.
              int bufSize = (lines[i].b.length / 2 - 1) * 5;

          // Start a new builder before the vertex count reaches the limit.
          if (bufSize + currentVerts >= MAX_VERTS) {
              currentBuilder = geometryFactory.getBuilder("line_group", 82, true, styleConfig.g, maxVertices);
              builders.add(currentBuilder);
              currentVerts = 0;
          }

          currentVerts += bufSize;
          // j is the set's index, used as its texture row in addPolyline.
          addPolyline(currentBuilder, styleConfig.e(), lines[i], j, invertBaseWidth, geometryFactory);
        }
      }

    // Renderables are taken from the builders before a() is called on each builder.
    this.createRenderables(builders, connectedPassStage, styleConfig, tileScale, effect, windowPaneStyleConfig, nodeKey, renderableHandles);

    for (k builder : builders) {
      builder.a();
    }
  }

  /**
   * Height is 1 << levelBits and the bitmap is cleared to transparent so only drawn strokes have
   * colour.
   */
  private static Bitmap renderBitmap(
      List<PolylineSet> polylines, int textureWidth, int levelBits, float widthScale, boolean multiLine) {
    Bitmap bitmap = Bitmap.createBitmap(textureWidth, 1 << levelBits, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0);

    drawPolylines(polylines, bitmap, widthScale, multiLine);
    return bitmap;
  }

  private static void drawPolylines(
      List<PolylineSet> polylines, Bitmap bitmap, float widthScale, boolean multiLine) {
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setStrokeWidth(1.0f);
    paint.setAntiAlias(true);

    float center = bitmap.getWidth() * 0.5f;

    // In the dashed layout only the first set is drawn, filling the whole height with its cycle;
    // otherwise set i draws into row i.
    int numberCaches = multiLine ? 1 : polylines.size();
    for (int i = 0; i < numberCaches; i++) {
      PolylineSet polyline = polylines.get(i);
      int dashPeriod = polyline.getDashPeriod();

      drawSegments(polyline.segments, canvas, paint, center, i, widthScale, dashPeriod);
    }
  }

  private static void drawSegments(
      ArrayList<Segment> segments,
      Canvas canvas,
      Paint paint,
      float center,
      float y,
      float scale,
      int dashPeriod) {
    // Pattern values are divided by 16 at each step, so a run of j covers j / dashPeriod of the
    // height: height 8, period 6 and dash 4 give 21.33 * 0.25 = 5.33 = 8 * 4 / 6.
    float dashScale = canvas.getHeight() / (float) dashPeriod * 16.0f;
    for (int k = 0; k < segments.size(); k++) {
      Segment segment = segments.get(k);

      drawSegment(
          canvas,
          paint,
          center,
          y,
          scale,
          dashPeriod,
          dashScale,
          segment.offset,
          segment.baseWidth,
          segment.color,
          segment.dashPattern);
    }
  }

  private static void drawSegment(
      Canvas canvas,
      Paint paint,
      float center,
      float y,
      float scale,
      int dashPeriod,
      float dashScale,
      float offset,
      float width,
      int color,
      int[] dashPattern) {
    // The segment's baseWidth arrives as width. With center 8, offset 2 and scale 1.5 the centre
    // moves to 5 and width 4 becomes 6, so x runs from 2 to 8.
    center -= scale * offset;
    width *= scale;

    float x0 = center - width * 0.5f;
    float x1 = center + width * 0.5f;

    paint.setColor(color);

    if (dashPattern == null) {
      // An undashed stroke in an undashed group is a one-pixel line through the middle of row y;
      // in a dashed group it fills the full column height.
      if (dashPeriod == 1) {

          y += 0.5f;
          float y0 = y;
          canvas.drawLine(x0, y0, x1, y0, paint);
          return;
      }
      else {
        canvas.drawRect(x0, 0, x1, canvas.getHeight(), paint);
      }
    } else {
      // Alternate drawn and skipped runs; odd-length patterns are walked twice per pass.
      boolean draw = true;
      int pos = 0;
      float yi = y;
      while (pos < dashPeriod) {
        for (int i = 0; i <= dashPattern.length % 2; i++) {
          for (int j : dashPattern) {
            float yf = yi + dashScale * (j / 16.0f);
            if (draw) {
              canvas.drawRect(x0, yi, x1, yf, paint);
            }
            yi = yf;
            draw = !draw;
            pos += j;
          }
        }
      }
    }
  }

  /**
   * Lines with fewer than two points add nothing.
   */
  private final void addPolyline(
      k builder,
      an styleKey,
      af polyline,
      int y,
      float expandAlongNormal,
      GeometryUtil geometryFactory) {
    int numVertices = polyline.b.length / 2;
    if (numVertices < 2) return;

    com.google.android.apps.gmm.map.api.model.aa origin = styleKey.a;

    float u0;
    float v0;
    // Undashed: v0 is the centre of this set's row, so row 2 of 8 gives 2.5 / 8 = 0.3125. Dashed:
    // u0 depends on the first set's period and styleKey.d(), and v0 is 0.
    if (!multiLine || polylines == null) {
      u0 = 0;
      v0 = (y + 0.5f) / (1 << levelBits);
    } else {
      int period = polylines.get(0).getDashPeriod();
      u0 = 2048f / period / styleKey.d();
      v0 = 0;
    }
    geometryFactory.addExtrudedPolyline(
        polyline, expandAlongNormal, origin, u0, v0, multiLine, builder);
  }

  /**
   * Builders with no vertices are skipped; if none have any, it returns before drawing the bitmap
   * and renderAttribute stays null. Otherwise one texture is shared by all entities, which are
   * appended to renderableHandles.
   */
  private final void createRenderables(
      ArrayList<k> geometryBuilders,
      ac passType,
      bp styleConfig,
      TileScale tileScale,
      com.google.android.libraries.navigation.internal.fe.q effect,
      cw passStageConfig,
      dn nodeKey,
      List<ad> renderableHandles) {
    int bufferSize = 0;
      for (k builder : geometryBuilders) {
          if (builder.b > 0) {
              bufferSize += builder.b;
              dl renderable = builder.b(4);
              renderable.a(true);
              renderables.add(renderable);
          }
      }

      if (bufferSize == 0 ) {
      return;
    }

    Bitmap textureBitmap =
        renderBitmap(polylines, textureWidth, levelBits, textureScale, multiLine);

    // Colour is disabled for the TRANSIT and INDOOR_LINES pass types.
    boolean enableColor =
        (passType != bt.TRANSIT) && (passType != bl.INDOOR_LINES);
    bv texture = new bv(textureBitmap, true);
    final NamedTexture attribute =
        (renderAttribute = new NamedTexture("line_group", texture, bc.a_2.c, bc.c.d));

    for (dl renderable : renderables) {
      com.google.android.libraries.navigation.internal.gu.z entity =
          new com.google.android.libraries.navigation.internal.gu.z(
              passType, styleConfig, tileScale.extent, nodeKey, enableColor);
      String styleConfigStr = String.valueOf(styleConfig);
      int renderableId = renderable.a;
      // Label "Line <config>   <id>"; 19 is the length of the fixed text plus room for the id.
      entity.m = new StringBuilder(19 + String.valueOf(styleConfigStr).length()).append("Line ").append(styleConfigStr).append("   ").append(renderableId).toString();

      entity.a(renderable);

      entity.a(0, attribute);

      entity.b(false);

      // The effect branch also hands the entity and the pass stage config to the effect.
      if (effect == null) {
        entity.a(1, 771);
      } else {
        entity.a(770, 771);
        effect.a(entity);
        entity.a(effect.a);
        effect.a((di) passStageConfig);
      }

      entity.a(passStageConfig);

      renderableHandles.add(entity);
    }
  }

  @Override
  public final int getVertexCount() {
    int sum = 0;
    for (dl renderable : renderables) {
      sum += renderable.b;
    }
    return sum;
  }

  @Override
  public final int getMemorySize() {
    int size = 608;
    for (PolylineSet polyline : polylines) {
      size += polyline.estimateSize();
    }
    return size;
  }

  /**
   * Package entry used by buildGroups; the trailing byte is ignored and the raw lists are passed
   * to the typed constructor.
   */
  LineGroupRenderer(
      GeometryUtil generator,
      bp styleKey,
      TileScale drawingAttributes,
      List polylines,
      ac styleType,
      com.google.android.libraries.navigation.internal.fe.q effect,
      cw techniqueKey,
      dn nodeKey,
      List renderableHandles,
      byte ignored) {
    this(
        generator,
        styleKey,
        drawingAttributes,
        polylines,
        styleType,
        effect,
        techniqueKey,
        nodeKey,
        renderableHandles);
  }

  /**
   * Scales texture coordinates about their centre as zoom rises past baseZoom. zoom is clamped at
   * 0; dashed groups step in half-zoom units, undashed ones use the fractional value, and either
   * is divided by 4/3.
   */
  public final void applyTransform(com.google.android.libraries.navigation.internal.lm.b transform, int baseZoom, float rawZoom) {
    float edgeWidth = 4.0f / 3.0f;

    float zoom = Math.max(0f, rawZoom - baseZoom);

    int pixelXOffset = Math.round(zoom / 0.5f);

    transform.a();

    float fractionalXOffset = (multiLine ? pixelXOffset : zoom) / edgeWidth;

    // Equals -f / 2, keeping the centre fixed: undashed zoom 2 gives f = 1.5, scale 2.5 and offset
    // -0.75; dashed zoom 0.6 rounds 1.2 to 1, giving f = 0.75, scale 1.75 and offset -0.375.
    float offset = (1f - (fractionalXOffset + 1f)) * 0.5f;
    NamedTexture attribute = renderAttribute;
    if (attribute != null) {

      transform.a(0, 0, fractionalXOffset + 1f);

      transform.a(2, 0, offset);

      // The second axis scales only for dashed groups, which run along it; undashed rows stay
      // fixed.
      if (multiLine) {

        transform.a(1, 1, fractionalXOffset + 1f);
        transform.a(2, 1, offset);
      } else {
        transform.a(1, 1, 1f);
        transform.a(2, 1, 0f);
      }
      attribute.a(transform);
    }
  }

  /**
   * Collects sets into pending until buildGroups turns them into renderers and clears the list.
   */
  public static final class LineGroupBuilder {

    private ArrayList<PolylineSet> pending = new ArrayList<>();

    private final bp config;
    private final TileScale context;
    private final GeometryUtil geometry;

    public LineGroupBuilder(
        bp config,
        TileScale context,
        GeometryUtil geometry) {
      this.config = config;
      this.context = context;
      this.geometry = geometry;
    }

    /**
     * Stops at the first request whose h() is not 8 or that af.b reports, without calling next(),
     * so the iterator stays on that request. Consecutive polyline requests over equal line arrays
     * merge into one set; only the previous set is compared.
     */
    public final void collectPolylines(bz.c tileIterator, com.google.android.libraries.navigation.internal.gl.a_2 styleResolver) {
      PolylineSet lastPolyline = null;
      while (tileIterator.hasNext()) {
        com.google.android.libraries.navigation.internal.fl.u request = tileIterator.a();
        LineStyle value = styleResolver.a(request);
        boolean requestIsOfInterest = request.h() == 8;
        if (!requestIsOfInterest) break;
          boolean lineExceedsMaxSize = com.google.android.libraries.navigation.internal.fl.af.b(request, value);
          if (lineExceedsMaxSize) {
              break;
          }

        boolean isPolyline = com.google.android.libraries.navigation.internal.fl.af.a(request, value);
        if (isPolyline) {
          com.google.android.libraries.navigation.internal.fl.af line = (com.google.android.libraries.navigation.internal.fl.af) request;

          if (lastPolyline == null || !Arrays.equals(lastPolyline.lines, line.a)) {
            com.google.android.libraries.navigation.internal.fl.af polyline = (com.google.android.libraries.navigation.internal.fl.af) request;

            lastPolyline =
                new PolylineSet(
                    polyline,
                    value,
                    com.google.android.libraries.navigation.internal.gu.z.a(line, styleResolver.a(line)));
            pending.add(lastPolyline);
          } else {
            lastPolyline.addSegments(value);
          }
        }
        tileIterator.next();
      }
    }

    /**
     * Queued with no segments; strokes and style are resolved in buildGroups.
     */
    public final void addSegment(com.google.android.libraries.navigation.internal.fl.af polyline, int styleType) {
      pending.add(new StyledPolyline(polyline, styleType));
    }

    public final boolean hasEntries() {
      return !pending.isEmpty();
    }

      /**
       * Styled entries are resolved first and dropped if isStyleVisible fails. Sets with period
       * above 1 form runs of equal SegmentKey, each flushed into a renderer when the key changes;
       * all other sets form one group. The undashed group is added before the last dashed run.
       */
      public final void buildGroups(
              ac passType,
              com.google.android.libraries.navigation.internal.fe.q effect,
              cw windowPaneStyleConfig,
              com.google.android.libraries.navigation.internal.gl.a_2 styleResolver,
              List<ad> renderableHandles,
              List<LineGroupRenderer> lineGroups) {
          if (pending.isEmpty()) return;

          List<PolylineSet> simpleLines = new ArrayList<>();
          List<PolylineSet> lines = new ArrayList<>();

          SegmentKey currentKey = null;

          for (PolylineSet polylineSet : pending) {

              if (polylineSet instanceof StyledPolyline) {
                  StyledPolyline styled = (StyledPolyline) polylineSet;
                  LineStyle attributes = styled.resolveStyle(styleResolver);
                  int styleType = styled.styleType;
                  if (!isStyleVisible(attributes, styleType)) {
                      continue;
                  }

                  boolean styleTypeIsSolid = styleType == LineType.TYPE_SOLID;
                  boolean styleTypeIsOutline = styleType == LineType.TYPE_OUTLINE;
                  if (styleTypeIsSolid) {
                      // Copies the style with l replaced by the chosen stroke list, so only solid
                      // or only outline strokes become segments.
                      com.google.android.libraries.navigation.internal.fl.bc styleBuilder = attributes.a();
                      styleBuilder.l = attributes.m;
                      attributes = styleBuilder.a();
                  } else if (styleTypeIsOutline) {
                      com.google.android.libraries.navigation.internal.fl.bc styleBuilder = attributes.a();
                      styleBuilder.l = attributes.o;
                      attributes = styleBuilder.a();
                  }
                  styled.addSegments(attributes);

                  // This style becomes the entity key when the set is first in its group.
                  styled.style2 = com.google.android.libraries.navigation.internal.gu.z.a(styled.polyline, styleResolver.a(styled.polyline));
              }

              if (polylineSet.getDashPeriod() > 1) {
                  // Dashed lines share a group only while their segment styles match.
                  SegmentKey segmentKey = new SegmentKey(polylineSet);
                  boolean keyChanged = currentKey != null && !segmentKey.equals(currentKey);
                  if (keyChanged) {
                      lineGroups.add(
                              new LineGroupRenderer(
                                      geometry,
                                      config,
                                      context,
                                      lines,
                                      passType,
                                      effect,
                                      windowPaneStyleConfig,
                                      lines.get(0).getStyle(),
                                      renderableHandles,
                                      (byte) 0));
                      lines = new ArrayList<>();
                  }
                  lines.add(polylineSet);
                  currentKey = segmentKey;
              } else {
                  simpleLines.add(polylineSet);
              }
          }

          if (!simpleLines.isEmpty()) {
              lineGroups.add(
                      new LineGroupRenderer(
                              geometry,
                              config,
                              context,
                              simpleLines,
                              passType,
                              effect,
                              windowPaneStyleConfig,
                              simpleLines.get(0).getStyle(),
                              renderableHandles,
                              (byte) 0));
          }

          if (!lines.isEmpty()) {
              lineGroups.add(
                      new LineGroupRenderer(
                              geometry,
                              config,
                              context,
                              lines,
                              passType,
                              effect,
                              windowPaneStyleConfig,
                              lines.get(0).getStyle(),
                              renderableHandles,
                              (byte) 0));
          }

          // Clearing lets the builder be refilled; the renderers built here keep their own lists.
          pending.clear();
      }
  }
}
