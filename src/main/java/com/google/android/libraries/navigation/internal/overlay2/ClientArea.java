package com.google.android.libraries.navigation.internal.overlay2;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.renderer.ab;
import com.google.android.apps.gmm.renderer.ad;
import com.google.android.apps.gmm.renderer.ai;
import com.google.android.apps.gmm.renderer.v;
import com.google.android.libraries.navigation.internal.acb.ap;
import com.google.android.libraries.navigation.internal.acb.by;
import com.google.android.libraries.navigation.internal.acb.q;
import com.google.android.libraries.navigation.internal.adh.r;
import com.google.android.libraries.navigation.internal.el.i;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.bf;
import com.google.android.libraries.navigation.internal.rendering.m;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A class used to render a client-provided polygon region with a specific style. */
public abstract class ClientArea extends com.google.android.libraries.navigation.internal.fb.b
    implements i, com.google.android.libraries.navigation.internal.fc.e {
  public static final class ClientAreaRenderer
      extends com.google.android.libraries.navigation.internal.gu.e {
    public boolean enabled = false;
    private final ClientArea owner;

    ClientAreaRenderer(ClientArea owner, com.google.android.apps.gmm.renderer.ac provider) {
      super(provider);
      this.owner = owner;
    }

    @Override
    public final void a(long timeNanos) {
      // The base frame step runs before the owner applies its pending opacity and style changes.
      super.a(timeNanos);
      owner.updateFrame();
    }

    @Override
    public final void a(ad project, ad timers, v debugCanvas) {
      if (!enabled) {
        // A single draw with the default draw method.
        super.a(project, timers, debugCanvas);
        return;
      }
      // Draw once with the default draw method...
      d = com.google.android.apps.gmm.map.internal.vector.gl.g::b;
      super.a(project, timers, debugCanvas);
      // then once more with the alternate one.
      j = true;
      d = com.google.android.apps.gmm.map.internal.vector.gl.g::c;
      super.a(project, timers, debugCanvas);
      // and finally reset the draw method to the default value.
      d = com.google.android.apps.gmm.map.internal.vector.gl.g::b;
    }
  }

  /** A factory for the render objects of a client area. */
  public interface ClientAreaFactory {
    com.google.android.apps.gmm.renderer.di createCanvas();

    com.google.android.libraries.navigation.internal.el.p createOverlay(
        i area,
        com.google.android.libraries.navigation.internal.fc.f style,
        com.google.android.apps.gmm.map.api.model.j tileScheme,
        com.google.android.libraries.navigation.internal.acb.bp positioner);

    ClientAreaRenderer createClientArea(
        ClientArea owner, com.google.android.libraries.navigation.internal.fl.h style);
  }

  private static final com.google.android.libraries.navigation.internal.za.d LOGGER =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/fb/k");

  private static int nextId = 0;

  private static boolean hasPrimaryBuffers(
      com.google.android.libraries.navigation.internal.fl.h styling) {
    return styling.b_4 != null && styling.b_4.a != null && styling.b_4.a.length > 0;
  }

  private static boolean hasSecondaryBuffers(
      com.google.android.libraries.navigation.internal.fl.h styling) {
    return styling.b_4 != null && styling.b_4.b != null && styling.b_4.b.length > 0;
  }

  private final q areaModel;

  /** The composite of additional child shapes to draw inside this area. */
  public final am child;

  private final m.c styleKey;

  private com.google.android.libraries.navigation.internal.el.ar areaSource;

  /** A per-area "collector" for the styles which this area renders. */
  private final bf styleSource;

  private final StyleConfigSource mapState;

  private int currentStyleIndex = -1;

  /** The main render node for this area. */
  public final ClientAreaRenderer clientArea;

  public final com.google.android.libraries.navigation.internal.gu.j renderList;
  private final com.google.android.libraries.navigation.internal.gu.k renderConfig;

  /** A bounding box around all the render nodes attached to this area. */
  public final aa bounds = new aa(0, 0);

  public ClientArea(
      final q areaModel,
      final com.google.android.apps.gmm.map.api.model.j tileScheme,
      final com.google.android.libraries.navigation.internal.fc.f style,
      final com.google.android.libraries.navigation.internal.fl.br textProvider,
      final com.google.android.libraries.navigation.internal.el.ar areaSource,
      final StyleConfigSource mapState,
      ClientAreaFactory factory,
      final ai layerRegistry,
      final com.google.android.libraries.navigation.internal.eo.y camera,
      com.google.android.libraries.navigation.internal.ei.p invalidator,
      final com.google.android.libraries.navigation.internal.mb.e eventBus,
      final com.google.android.libraries.navigation.internal.el.e registry) {
    super(invalidator);
    this.registry = registry;
    this.areaModel = areaModel;
    this.layerRegistry = layerRegistry;
    this.invalidator = invalidator;
    this.camera = camera;
    this.mapState = mapState;

    this.areaSource = areaSource;

    canvas = factory.createCanvas();
    this.renderAttributes = toRenderAttributes(blankBitmap);

    this.areaId = nextId;
    // Each polygon takes up two render IDs.
    nextId += 2;

    com.google.android.libraries.navigation.internal.fl.h styling;
    try {
      // If parsing fails, the area keeps a render node without styling, a null child, a null style
      // key and render list, and the empty config. Everything below that reads these must tolerate
      // the nulls. scheduleUpdate is not called on this path.
      styling =
          com.google.android.libraries.navigation.internal.fl.h.a(
              areaModel, tileScheme, style, textProvider);
    } catch (IOException e) {
      this.clientArea = factory.createClientArea(this, null);
      this.child = null;
      // Empty source; we have no rendering.
      this.styleSource = bf.e;
      this.styleKey = null;
      this.renderList = null;
      this.renderConfig = com.google.android.libraries.navigation.internal.gu.k.a;
      return;
    }

    this.clientArea = factory.createClientArea(this, styling);
    // This flag selects the double draw in ClientAreaRenderer.
    this.clientArea.enabled = styling.e_3;

    // we should always have at least one buffer set.
    Preconditions.checkState(hasSecondaryBuffers(styling) || hasPrimaryBuffers(styling));
    this.styleSource = styling.c;

    bf styleInfo = resolveStyleSource(this.areaSource, mapState, this.styleSource);
    checkStyleLength(styleInfo, styling.b_4.c != null);

    // A child is built only when the model asks for one and a style could be resolved.
    if (areaModel.d && styleInfo != null) {
      this.child = createDelegate(this, factory, style, tileScheme, styling, areaModel, areaSource);
    } else {
      this.child = null;
    }

    // Set up a fixed bounding box around this shape.
    bounds.b(com.google.android.libraries.navigation.internal.en.d.a(styling.b_4.a));
    com.google.android.libraries.navigation.internal.gk.b.a(
        styling, bounds, clientArea, false, styling.e_3);

    final int color = styling.n;

    final com.google.android.libraries.navigation.internal.fl.am styleCopy = styling.m.d();
    // A style id and ink from the area source replace the model's values. A null ink keeps the
    // model's ink.
    if (areaSource != null) {
      styleCopy.b = areaSource.a();

      com.google.android.libraries.navigation.internal.acb.bi ink = areaSource.b();
      if (ink != null) {
        styleCopy.c = ink.b;
      }
    }

    styleKey = new m.c(styleCopy.a(), color, null);
    // applyStyle later updates the style stored under this key.
    this.layers.b(styleKey);

    final List<com.google.android.libraries.navigation.internal.fl.h> styles = new ArrayList<>(1);
    styles.add(styling);

    this.renderList = new com.google.android.libraries.navigation.internal.gu.j(styles);
    this.renderConfig =
        new com.google.android.libraries.navigation.internal.gu.k(
            true,
            false,
            this.renderList,
            com.google.android.libraries.navigation.internal.ey.b.a_2.INSTANCE,
            new Object[] {this},
            eventBus);
    clientArea.b(false);
    clientArea.m = "ClientArea-" + areaId;

    // The node starts with the empty config. a(listener) and b_() switch it to renderConfig, and
    // f() switches it back.
    clientArea.h = com.google.android.libraries.navigation.internal.gu.k.a;
    // Full opacity here; colorDirty starts true, so the first update applies the real opacity.
    canvas.a(1.0f, 1.0f, 1.0f, 1.0f);
    clientArea.o = 519;
    notifyLevelChanged((int) clientArea.i().a);
    // This runs last because it reads child to size the completion count.
    scheduleUpdate();
  }

  private static Supplier<com.google.android.apps.gmm.renderer.NamedTexture> toRenderAttributes(
      Supplier<Bitmap> blankBitmap) {
    return com.google.common.base.Suppliers.memoize(new t(blankBitmap));
  }

  /**
   * Constructs a delegate for the given client area.
   *
   * <p>Called only when the model asks for one and a style is available; otherwise the child is
   * null.
   *
   * @param parent the parent client area which owns this object.
   * @param factory the factory used to construct render elements.
   * @param styling the area style to use.
   * @param tileScheme tile scheme
   * @param rich the parsed style model to use.
   * @param model the model being constructed.
   * @param source the source provider of this area's style metadata.
   * @return the {@link am} composited with this client area.
   */
  protected abstract am createDelegate(
      ClientArea parent,
      ClientArea.ClientAreaFactory factory,
      com.google.android.libraries.navigation.internal.fc.f styling,
      com.google.android.apps.gmm.map.api.model.j tileScheme,
      com.google.android.libraries.navigation.internal.fl.h rich,
      q model,
      com.google.android.libraries.navigation.internal.el.ar source);

  private static boolean hasStyle(bf styleInfo) {
    return styleInfo != null && styleInfo.d();
  }

  private static void checkStyleLength(bf styleInfo, boolean zoomRanges) {
    hasStyle(styleInfo);
    if (styleInfo != null) {
      int length = styleInfo.b_4.length;
    }
  }

  /**
   * Fills in a line style request without caps from the given values and the source's style, and
   * adds it to {@code outPositioner}.
   */
  protected static void populateRequest(
      com.google.android.libraries.navigation.internal.acb.bp.a_2 outPositioner,
      int zoomLevel,
      r request,
      com.google.android.libraries.navigation.internal.el.ar info,
      int width,
      int cap,
      ap includePolygonCells) {
    final com.google.android.libraries.navigation.internal.acb.bm.a_2 typeInfo =
        (com.google.android.libraries.navigation.internal.acb.bm.a_2)
            com.google.android.libraries.navigation.internal.acb.bm.p.s();
    com.google.android.libraries.navigation.internal.acb.bm.c startCap =
        com.google.android.libraries.navigation.internal.acb.bm.c.CAP_NONE;
    // The same check precedes every write so that typeInfo.p() runs before b_4 is mutated whenever
    // c_3 is set.
    if (typeInfo.c_3) {
      typeInfo.p();
      typeInfo.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.acb.bm message =
        (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
    message.f = startCap.c;
    // Each field write sets its presence bit in a: 4 start cap, 8 end cap, 2 zoom, 1 request,
    // 0x400 width, 0x800 cap, 0x10 polygon cells and 0x100 style id.
    message.a |= 4;
    com.google.android.libraries.navigation.internal.acb.bm.c endCap =
        com.google.android.libraries.navigation.internal.acb.bm.c.CAP_NONE;
    if (typeInfo.c_3) {
      typeInfo.p();
      typeInfo.c_3 = false;
    }
    message = (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
    message.g = endCap.c;
    message.a |= 8;
    if (typeInfo.c_3) {
      typeInfo.p();
      typeInfo.c_3 = false;
    }
    message = (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
    message.a |= 2;
    message.c_3 = zoomLevel;
    if (typeInfo.c_3) {
      typeInfo.p();
      typeInfo.c_3 = false;
    }
    message = (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
    // A null request throws a NullPointerException here, before anything is stored.
    request.getClass();
    message.a |= 1;
    message.b = request;
    if (typeInfo.c_3) {
      typeInfo.p();
      typeInfo.c_3 = false;
    }
    message = (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
    message.a |= 0x400;
    message.n = width;
    if (typeInfo.c_3) {
      typeInfo.p();
      typeInfo.c_3 = false;
    }
    message = (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
    message.a |= 0x800;
    message.o = cap;
    if (typeInfo.c_3) {
      typeInfo.p();
      typeInfo.c_3 = false;
    }
    message = (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
    message.h = includePolygonCells.c;
    message.a |= 0x10;
    // The ink takes precedence over the style id. A style id of -1 means none, and then neither is
    // set.
    com.google.android.libraries.navigation.internal.acb.bi l = info.b();
    if (l != null) {
      typeInfo.a(com.google.android.libraries.navigation.internal.acb.bk.e, l);
    } else if (info.a() != -1) {
      int styleId = info.a();
      if (typeInfo.c_3) {
        typeInfo.p();
        typeInfo.c_3 = false;
      }
      message = (com.google.android.libraries.navigation.internal.acb.bm) typeInfo.b_4;
      message.a |= 0x100;
      message.l = styleId;
    }
    outPositioner.a(typeInfo);
  }

  /** The camera providing the current view port. */
  private final com.google.android.libraries.navigation.internal.eo.y camera;

  private final com.google.android.libraries.navigation.internal.el.e registry;
  // Cached object used to overwrite the collection of children in each poll.
  private final List<com.google.android.libraries.navigation.internal.gu.e> renderables =
      new ArrayList<>();

  /** Applies pending opacity and style changes for the current zoom level. */
  synchronized void updateFrame() {
    com.google.android.apps.gmm.renderer.cq.a(com.google.android.apps.gmm.renderer.cq.UPDATE);
    // Skips the frame while the flag cleared by scheduleUpdate is false.
    if (!a) {
      return;
    }
    com.google.android.libraries.navigation.internal.oa.b.a("ClientAreaImpl.update");

    // Zoom is clamped at zero and truncated, e.g. -0.5 gives 0 and 12.7 gives 12.
    final int zoom = (int) Math.max(0.0f, camera.m().j);

    if (colorDirty) {
      colorDirty = false;
      canvas.a(opacity, opacity, opacity, opacity);
      if (child != null) {
        child.c(opacity);
      }
    }
    // Update the styles as necessary.
    final bf styleInfo = resolveStyleSource(areaSource, mapState, styleSource);

    final int styleIndex = pickStyleIndex(zoom, styleInfo);

    // The style is reapplied only when it was marked dirty or the zoom moves to another style
    // index.
    if (styleDirty || currentStyleIndex != styleIndex) {
      styleDirty = false;
      currentStyleIndex = styleIndex;
      applyStyle(styleInfo, styleIndex);
    }

    // Visibility is pushed to the render node on every frame, not only when it changes.
    clientArea.b(visible);

    com.google.android.libraries.navigation.internal.oa.b.b("ClientAreaImpl.update");
  }

  /** Collects the render nodes of the child, if any, into a reused list. */
  protected final List<com.google.android.libraries.navigation.internal.gu.e> collectRenderables() {
    // The same list is returned on every call and cleared at the start of the next, so callers
    // must not keep it across calls.
    renderables.clear();
    if (child != null) {
      child.a(renderables);
    }
    return renderables;
  }

  @Override
  public final void c_() {
    if (child != null) {
      child.c_();
    }
  }

  /** Clears the ready flag and asks the source and the child to report back to {@code k}. */
  private synchronized void scheduleUpdate() {
    // The count is one for the area source plus one for the child, if present. It must equal the
    // number of tasks handed out below, so k runs only after every party has signalled.
    a = false;
    final com.google.android.libraries.navigation.internal.od.b task =
        new com.google.android.libraries.navigation.internal.od.b(
            1 + (child != null ? 1 : 0), this::k);

    // areaSource is replaced under this lock in a(ar), so it is read once here.
    com.google.android.libraries.navigation.internal.el.ar areaSource = this.areaSource;
    areaSource.a(RefreshTask2.create(task));
    if (child != null) {
      child.a(StyleUpdateTask.create(task));
    }
  }

  private static bf resolveStyleSource(
      com.google.android.libraries.navigation.internal.el.ar areaSource, StyleConfigSource mapState,
      bf styleSource) {
    bf styleInfo;
    // Priority order: a cu source supplies its own style, an at source is looked up in mapState,
    // and anything else falls back to the parsed style.
    if (areaSource instanceof cu) {
      styleInfo = ((cu) areaSource).h();
    } else if (areaSource instanceof at) {
      styleInfo = mapState.h.b(((at) areaSource).a);
    } else {
      styleInfo = styleSource;
    }
    return styleInfo;
  }

  // Returns -1 below the first zoom threshold, otherwise the zoom level to style at.
  private static int pickStyleIndex(int zoom, bf styleInfo) {
    // styleInfo must be non-null with at least one entry in c, or this throws.
    int styleIndex = styleInfo.c[0];
    for (int i = 1; i < styleInfo.b_4.length; i++) {
      if (styleInfo.c[i] <= zoom) {
        styleIndex = zoom;
      }
    }
    if (styleIndex > zoom) {
      return -1;
    }
    return styleIndex;
  }

  /** The shader used to fill the clientArea in each instance. */
  private final com.google.android.apps.gmm.renderer.di canvas;

  private float opacity = 1;

  private boolean colorDirty = true;

  private boolean styleDirty = true;

  private final Supplier<Bitmap> blankBitmap =
      com.google.common.base.Suppliers.memoize(
          () -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

  private final Supplier<com.google.android.apps.gmm.renderer.NamedTexture> renderAttributes;

  private final m layers = new m();
  // Render id of this area; the child's render nodes use the next one.
  private final int areaId;
  private boolean visible = false;

  public final com.google.android.libraries.navigation.internal.ei.p invalidator;
  private final ai layerRegistry;

  /** Registers this area with the registry. */
  @Override
  public final void g() {
    registry.a(this);
  }

  @Override
  public final com.google.android.libraries.navigation.internal.adh.ch h() {
    return areaModel;
  }

  public final List<r> buildTileList(
      by model, com.google.android.apps.gmm.map.api.model.j tileScheme) throws IOException {
    final r tile = model.b;
    final List<Integer> splits = model.c;

    final dq tiles = dw.i();
    final dq groupedSplits = dw.i();

    groupedSplits.a(splits);

    // The last split is always the full depth of the tile.
    final int maxSplit = tileScheme.a(tile);
    if (splits.isEmpty() || splits.get(splits.size() - 1) != maxSplit) {
      groupedSplits.a(maxSplit);
    }

    // groupIndices returns one list per split, so difyIndex below indexes both allSplits and
    // groupedEntries in step.
    List<List<Integer>> groupedEntries = groupIndices(model.h, (dw) groupedSplits.a());

    int tileSize = tileScheme.a();
    List<Integer> allSplits = (dw) groupedSplits.a();
    int lastDepth = 0;
    int difyIndex = 0;
    // Each pass covers depths lastDepth up to i in tileSize steps. For example, with tileSize 4
    // and splits [2, 5], the passes start at 0 and 8 and end at 8 and 20.
    for (int i : allSplits) {
      int start = lastDepth * tileSize;
      r firstStep = tile.a(start, (lastDepth + 1) * tileSize);
      r parent = tile.a(start, i * tileSize);
      // Combine with firstStep unless the range already ends with it.
      if (!parent.c(parent.b() - tileSize).equals(firstStep)) {
        parent = parent.a(firstStep);
      }
      tiles.a(
          splitRange(parent, groupedEntries.get(difyIndex), tileScheme));
      lastDepth = i;
      ++difyIndex;
    }

    return (dw) tiles.a();
  }

  /**
   * Takes a list of elements which must be wrapped within the given set of buckets, and returns a
   * list containing said elements split by each bucket, each made relative to the start of its
   * bucket.
   *
   * <p>This method assumes that all elements in {@code elements} are less than the largest value in
   * {@code buckets}.
   *
   * <p>An example of expected behaviour of this method, in pseudocode:
   *
   * <pre>groupIndices([1, 4, 7], [3, 8]) == [[1], [1, 4]]
   * groupIndices([1, 4, 7], [3, 9]) == [[1], [1, 4]]
   * groupIndices([1, 4, 7, 12], [3, 9, 15]) == [[1], [1, 4], [3]]
   * </pre>
   */
  private static List<List<Integer>> groupIndices(List<Integer> elements, List<Integer> buckets) {
    List<List<Integer>> out = new ArrayList<>(buckets.size());
    for (final Integer b : buckets) {
      out.add(new ArrayList<>());
    }

    if (elements.isEmpty()) {
      return out;
    }

    int elementIndex = elements.get(0);
    int bucketIndex = buckets.get(0);
    int bucketDepth = 0;
    int bucket = 0;
    int difyIndex = 0;

    // Elements must be ascending: the inner loop assigns elements until one reaches the current
    // bucket's end, then moves to the next bucket. Elements at or past the last bucket are
    // dropped, since the method returns once the buckets run out.
    while (true) {
      while (elementIndex < bucketIndex) {
        // Offsets are relative to the previous bucket's end, e.g. element 4 in bucket [3, 8) is
        // stored as 1.
        out.get(bucket).add(elementIndex - bucketDepth);
        ++difyIndex;

        // Exit conditions handling. Entirely relying on bounds checks instead of remaining elements
        // being assigned at the end.
        if (difyIndex == elements.size()) {
          return out;
        }
        elementIndex = elements.get(difyIndex);
      }

      ++bucket;
      if (bucket == buckets.size()) {
        return out;
      }
      int nextBucketIndex = buckets.get(bucket);
      bucketDepth = bucketIndex;
      bucketIndex = nextBucketIndex;
    }
  }

  /**
   * Splits the given range at the given dividers, which are given in units of the tile scheme's
   * step size. An empty divider list returns the range unchanged.
   */
  private static List<r> splitRange(
      r baseRegion, List<Integer> splits, com.google.android.apps.gmm.map.api.model.j tileScheme)
      throws IOException {
    int sideCount = tileScheme.a();
    if (splits.isEmpty()) {
      return dw.a(baseRegion);
    }

    List<r> fragments = new ArrayList<>(1);
    int start = 0;
    // Each fragment spans from start through currentSplit inclusive, in steps of sideCount. With
    // sideCount 4, splits [2, 5] and an end of 9, the fragments are (0, 12), (12, 24) and (24,
    // 40). A split equal to start adds nothing but still advances start.
    for (int currentSplit : splits) {
      if (start < currentSplit) {
        int z = start * sideCount;
        int w = (currentSplit + 1) * sideCount;
        fragments.add(baseRegion.a(z, w));
      }
      start = currentSplit + 1;
    }

    int end = tileScheme.a(baseRegion) - 1;
    if (start < end) {
      int z = start * sideCount;
      int w = (end + 1) * sideCount;
      fragments.add(baseRegion.a(z, w));
    }

    return fragments;
  }

  @Override
  public synchronized void a(com.google.android.libraries.navigation.internal.el.aw listener) {
    super.a(listener);
    clientArea.h = renderConfig;
    if (child != null) {
      child.a(new ClientAreaCallback(this, listener));
    }
  }

  @Override
  public synchronized void b_() {
    super.b_();
    clientArea.h = renderConfig;
    if (child != null) {
      child.b_();
    }
  }

  @Override
  public final synchronized void f() {
    super.f();
    clientArea.h = com.google.android.libraries.navigation.internal.gu.k.a;
    if (child != null) {
      child.f();
    }
  }

  private void applyStyle(bf styleInfo, int styleIndex) {
    com.google.android.libraries.navigation.internal.oa.b.a("updateStyle");
    com.google.android.apps.gmm.renderer.cq.a(com.google.android.apps.gmm.renderer.cq.UPDATE);
    final LineStyle lineStyle;
    // An index of -1 uses the default line style LineStyle.b.
    if (styleIndex == -1) {
      lineStyle = LineStyle.b;
    } else {
      lineStyle = styleInfo.a((float) styleIndex);
    }
    int newZoom = lineStyle.D;
    // Levels are re-sent only when the style's level differs from the node's current one.
    if (clientArea.i().a != newZoom) {
      notifyLevelChanged(newZoom);
    }

    if (styleKey != null) {
      layers.a(styleKey, lineStyle);
    }

    // Update the colored bitmap itself.
    com.google.android.apps.gmm.renderer.NamedTexture attribute;
    // The canvas is attached to the node once and reused afterwards.
    if (clientArea.g != canvas) {
      clientArea.a(canvas);
      clientArea.a(1, 771);
    }
    if (hasStyle(styleInfo)) {
      attribute = mapState.a(lineStyle.H);
    } else {
      int color = lineStyle.j;
      // Both branches write into the single shared 1x1 bitmap that renderAttributes wraps, so the
      // attribute fetched below sees the new pixel.
      if (lineStyle.d_3) {
        Bitmap clearBitmap = blankBitmap.get();
        clearBitmap.eraseColor(0);
      } else {
        Bitmap solidColorBitmap = blankBitmap.get();
        solidColorBitmap.setPixel(0, 0, color);
      }
      attribute = renderAttributes.get();
    }
    // A null attribute leaves the node's previous attribute in place.
    if (attribute != null) {
      clientArea.a(0, attribute);
    }

    com.google.android.libraries.navigation.internal.oa.b.b("updateStyle");
  }

  private void notifyLevelChanged(int newLevel) {
    long min = areaModel.j;
    long max = areaModel.k;
    long level = newLevel;
    // The area uses areaId and its child's nodes use areaId + 1, matching the step of two in
    // nextId.
    clientArea.a(new ab(level, min, max, areaId));
    for (com.google.android.libraries.navigation.internal.gu.e render : collectRenderables()) {
      render.a(new ab(level, min, max, areaId + 1));
    }
    // The layer registry is refreshed only after setVisible has added the node.
    if (attached) {
      if (layerRegistry != null) {
        layerRegistry.b(clientArea);
      }
    }
  }

  /** Sets the opacity; it is applied on the next update. */
  @Override
  public final synchronized void a(float opacity) {
    // Repeating the same opacity neither marks the color dirty nor invalidates.
    if (this.opacity != opacity) {
      this.opacity = opacity;
      colorDirty = true;
      invalidator.a();
    }
  }

  /** True once a {@link #m()} call has added this area to the layer registry. */
  private boolean attached = false;

  @Override
  public final void m() {
    setVisible(true);
  }

  // Stops the display of this area.
  @Override
  public final void n() {
    setVisible(false);
  }

  /** Does the legwork related to an {@link #m()} and {@link #n()} call. */
  private final void setVisible(boolean value) {
    synchronized (this) {
      // Once o() has run, visibility changes are ignored.
      if (b_4) {
        return;
      }
    }
    // The node is added to the layer registry only on the first show, and it stays registered
    // across later hides until o().
    if (value && !attached) {
      attached = true;
      if (clientArea != null && layerRegistry != null) {
        layerRegistry.a(clientArea, this);
        layerRegistry.b(clientArea);
      }
    }
    if (child != null) {
      if (value) {
        child.m();
      } else {
        child.n();
      }
    }
    synchronized (this) {
      // visible is written under the lock because updateFrame reads it while synchronized.
      visible = value;
    }
    invalidator.a();
  }

  @Override
  public final void o() {
    final boolean wasCancelled;
    synchronized (this) {
      // wasCancelled is true only for the first call, so cleanup below runs at most once.
      wasCancelled = !b_4;
      b_4 = true;
    }
    if (!wasCancelled) {
      return;
    }

    l();

    // Only a node that setVisible added is removed from the registry.
    if (attached) {
      layerRegistry.a(clientArea);
      invalidator.a();
    }
    if (child != null) {
      child.o();
    }
  }

  @Override
  public final void a(final com.google.android.libraries.navigation.internal.el.ar value) {
    // The swap waits until the new source calls back. After the resulting update, styleDirty
    // forces the next frame to reapply the style from the new source.
    value.a(
        new Runnable() {
          @Override
          public void run() {
            synchronized (ClientArea.this) {
              areaSource = value;
              scheduleUpdate();
            }
            a(
                new Runnable() {
                  @Override
                  public void run() {
                    synchronized (ClientArea.this) {
                      styleDirty = true;
                    }
                  }
                });
          }
        });
  }

  @Override
  protected final void a(com.google.android.libraries.navigation.internal.el.aa args) {
    a(args, this);
  }
}
