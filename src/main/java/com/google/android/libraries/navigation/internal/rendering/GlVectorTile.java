/*
 * Turns one decoded vector map tile into render entities and keeps them in step with the camera,
 * the active render passes and style changes. createFromModel, or create for layer imagery, builds
 * the tile. createModel then walks the features in style order and turns areas, rasters, lines and
 * roads into entities collected in tileEntities, which are registered with the render environment.
 * After that, camera callbacks push zoom-dependent state into shaders and line models, a(int)
 * shows or hides entities per pass, and the style-update method restyles in place or reports ERROR
 * so the caller rebuilds. Label and tile-data lists are published as volatile snapshot lists; the
 * entity lists are guarded by the tile's monitor. i() unregisters everything and nulls the model
 * lists.
 */
package com.google.android.libraries.navigation.internal.rendering;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLES20;

import com.google.android.apps.gmm.map.api.model.am;
import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.apps.gmm.map.api.model.av;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.renderer.ab;
import com.google.android.apps.gmm.renderer.ac;
import com.google.android.apps.gmm.renderer.ad;
import com.google.android.apps.gmm.renderer.ai;
import com.google.android.apps.gmm.renderer.bc;
import com.google.android.apps.gmm.renderer.bi;
import com.google.android.apps.gmm.renderer.bj;
import com.google.android.apps.gmm.renderer.bk;
import com.google.android.apps.gmm.renderer.bl;
import com.google.android.apps.gmm.renderer.bm;
import com.google.android.apps.gmm.renderer.bn;
import com.google.android.apps.gmm.renderer.bt;
import com.google.android.apps.gmm.renderer.bu;
import com.google.android.apps.gmm.renderer.bw;
import com.google.android.apps.gmm.renderer.cl;
import com.google.android.apps.gmm.renderer.cn_2;
import com.google.android.apps.gmm.renderer.cw;
import com.google.android.apps.gmm.renderer.cx;
import com.google.android.apps.gmm.renderer.di;
import com.google.android.apps.gmm.renderer.dj;
import com.google.android.apps.gmm.renderer.NamedTexture;
import com.google.android.apps.gmm.renderer.dn;
import com.google.android.libraries.navigation.internal.acb.af;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.acb.ch;
import com.google.android.libraries.navigation.internal.acb.de;
import com.google.android.libraries.navigation.internal.el.bd;
import com.google.android.libraries.navigation.internal.el.be;
import com.google.android.libraries.navigation.internal.el.bg;
import com.google.android.libraries.navigation.internal.el.bh;
import com.google.android.libraries.navigation.internal.linestyle.MapStyleConfig;
import com.google.android.libraries.navigation.internal.linestyle.ao;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.bq;
import com.google.android.libraries.navigation.internal.linestyle.br;
import com.google.android.libraries.navigation.internal.linestyle.bz;
import com.google.android.libraries.navigation.internal.feature2.ar;
import com.google.android.libraries.navigation.internal.feature2.cr;
import com.google.android.libraries.navigation.internal.feature2.cs;
import com.google.android.libraries.navigation.internal.feature2.cu;
import com.google.android.libraries.navigation.internal.gu.k;
import com.google.android.libraries.navigation.internal.metrics.ah;
import com.google.android.libraries.navigation.internal.metrics.ak;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.gf;
import com.google.android.libraries.navigation.internal.za.d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GlVectorTile implements cu, com.google.android.libraries.navigation.internal.gm.a_2 {

  private static final d logger =
      d.a("com/google/android/libraries/navigation/internal/gk/i");

  /**
   * Shared by every tile and created by the first constructor that finds it null. It is used only
   * to draw the text of the debug bounds label.
   */
  private static Paint labelPaint = null;

  private final bp tileKey;
  private final ai renderEnvironment;
  private final com.google.android.libraries.navigation.internal.ei.p entityRegistry;
  /**
   * Replaced by the style-update method only after the new configuration was applied without
   * error; the bounds label text also reads it.
   */
  public MapStyleConfig mapConfig;
  /**
   * Zoom of the style data: the header zoom from createFromModel, or 0 for layer tiles. It can
   * differ from tileKey.a, which drives the bounds size and the initial currentZoom.
   */
  private final int zoom;
  /**
   * Integer part of the last camera zoom seen by updateZoom; it starts at the tile key's zoom, so
   * the first refresh happens only once the camera's integer zoom differs.
   */
  private int currentZoom;
  private final HashSet<String> featureIds;
  private final HashSet<String> staticFeatureIds;
  private final HashSet<com.google.android.libraries.navigation.internal.fl.s> namedLabels;
  private final au tileType;
  private final com.google.android.libraries.navigation.internal.fl.t styleProvider;
  public final av colorScheme;
  /**
   * Expiry time taken from the tile's flag bit 64, or -1 when absent; a(clock) compares it with
   * the clock, and -1 disables the check.
   */
  private final long maxAge;
  /**
   * Cutoff taken from the tile's flag bit 32, or -1 when absent; a(long) reports timestamps after
   * it.
   */
  private final long cutoffTime;
  /**
   * Read per segment in addLineEntities and handed to the area and road builders; it picks which
   * entity kind the builders produce.
   */
  private final Supplier<Boolean> featureFlag;
  public final af[] extraLayers;
  /**
   * Set only by k(); once true, a(clock) reports the tile as expired whatever the clock says.
   */
  private boolean released;
  private final com.google.android.libraries.navigation.internal.fv.d projection;

  private int featureCount;
  /**
   * True only when setTileData accepted a bz source whose header is absent or matches this tile's
   * zoom.
   */
  public boolean loaded;
  private com.google.android.libraries.navigation.internal.fe.q indoorState;
  private com.google.android.libraries.navigation.internal.fl.be styleRecord;
  private com.google.android.libraries.navigation.internal.fl.z styleSource;
  private bh styleRecordRef;
  /**
   * Each model list stays null when a base tile's client rejects that feature kind, and i() nulls
   * all of them; every reader therefore checks for null.
   */
  private List<h> rasterLayers;
  private List<b> areaEntities = new ArrayList<>();
  private List<f> areaModels;
  private List<e> indoorLineModels;
  private List<e> lineModels;
  /**
   * Personalized id from flag bit 8, or -1; setDrawTileBounds refuses personalized smartmap tiles
   * that have -1.
   */
  private int personalizedId;
  private int vertexCount;
  private int indexCount;
  private int entityCount;
  private final m styleState = new m();
  private long lastUpdateTime = 0L;
  private final di renderStates = new di();
  private y featureShader = null;
  private final di labelRenderStates = new di();
  private final di markerRenderStates = new di();
  /**
   * Checked before defaultShader wherever a shader is picked; a non-null value takes priority.
   */
  private q shaderOverride;
  private cw strokeRenderer = null;
  private t defaultShader;
  private final com.google.android.apps.gmm.renderer.u renderGroup =
      new com.google.android.apps.gmm.renderer.u();
  /**
   * Each batch counter's a, b and c fields are added to vertexCount, indexCount and entityCount
   * after the build; addLineEntities increments c once per entity it creates.
   */
  private final cl roadBatch = new cl();
  private final cl labelBatch = new cl();

  // localData holds this tile's own data; externalData and allData are volatile snapshots that
  // other threads read.
  private final ArrayList<ch> localData = new ArrayList<>();
  private volatile dw<ch> externalData = dw.g();
  private volatile dw<ch> allData = dw.g();
  /**
   * Replaced in one write by createModel, so readers on other threads see either the old or the
   * new complete list.
   */
  private volatile dw<be> labelEntries = dw.g();
  private volatile dw<cs> pointLabels = dw.g();
  /**
   * Guarded by its own monitor rather than the tile's, so setTileData and the tag query can swap
   * and read it without holding the tile lock.
   */
  private final HashSet<String> loadedNames = new HashSet<>();

  private boolean hasEntities = false;
  private boolean enabled = true;
  private boolean tiltEnabled = false;
  /**
   * Debug outline and label entities, built on the first call that turns bounds drawing on and
   * reused after that.
   */
  private com.google.android.libraries.navigation.internal.gu.e boundsEntity = null;
  private com.google.android.libraries.navigation.internal.gu.e boundsLabelEntity = null;
  private boolean drawTileBounds = false;
  /**
   * Filled by the camera in the camera callback; only index 2 is used, for the tilt decision.
   */
  private final float[] scratchVector = new float[3];
  /**
   * Time derived from the loaded tile's flag bit 32 data; -1 means none, and a(long) then ignores
   * it.
   */
  private long earliestTime = -1L;
  /**
   * Set of render passes currently active; dj.a means none, which is what a() tests against.
   */
  private int activePasses = dj.a;
  /**
   * tileEntities holds everything built from tile data and is accessed under the tile lock.
   * newEntities holds the debug bounds entities added and removed later by setDrawTileBounds.
   */
  private final List<ad> tileEntities = new ArrayList<>();
  private final Set<ad> newEntities = new HashSet<>();
  private final com.google.android.libraries.navigation.internal.lm.b layerParams =
      new com.google.android.libraries.navigation.internal.lm.b();
  private long idleSince = 0L;

  /**
   * Tilt is on only at tile zoom 17 with a non-negative third camera component. For example, zoom
   * 17 with 0.0 gives true, and zoom 16 gives false whatever the value. The flag is applied in
   * a(int passes).
   */
  private void updateTilt(int zoom, float metersPerPixel) {
    tiltEnabled = zoom == 17 && metersPerPixel >= 0;
  }

  /**
   * Yields a record only when the provider and config exist, the tile type passes b().f(), zoom is
   * positive and the provider already holds the style for that zoom and config.
   */
  private static com.google.android.libraries.navigation.internal.fl.be resolveStyleRecord(
      com.google.android.libraries.navigation.internal.fl.t styleProvider,
      int zoom,
      MapStyleConfig config,
      bq tileData,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRegistry) {
    com.google.android.libraries.navigation.internal.fl.be result = null;
    if (styleProvider != null
        && config != null
        && tileData.b().f()
        && zoom > 0
        && styleProvider.a(zoom, config)) {
      result = styleProvider.b(zoom, config);
    }
    // When the tile's stored p bytes differ from the resolved record's bytes, a mismatch counter
    // keyed by tile type is bumped. Any IOException from the byte conversions is swallowed, and
    // the record is returned either way.
    if (result != null && tileData instanceof bz) {
      bz model = (bz) tileData;
      if (!Arrays.equals(model.p, result.b())) {
        try {
          if (model.a != null) {
            br header = model.a;
          }
          au type = model.j;
          model.e();
          com.google.android.libraries.navigation.internal.adh.r.a(model.p).b("US-ASCII");
          com.google.android.libraries.navigation.internal.adh.r.a(result.b()).b("US-ASCII");

          if (metricsRegistry != null) {
            ((com.google.android.libraries.navigation.internal.pv.ag)
                    metricsRegistry.a(com.google.android.libraries.navigation.internal.px.r.bw))
                .a(model.j.G.H);
          }
        } catch (IOException e) {
        }
      }
    }
    return result;
  }

  /**
   * Builds a full vector tile: it resolves the style config, reads the two optional times from the
   * tile flags, constructs the tile and runs createModel. It returns null when the style for this
   * zoom is missing and tileData.i() holds.
   */
  public static GlVectorTile createFromModel(
      bz tileData,
      bq tileModel,
      com.google.android.libraries.navigation.internal.gz.a_2 client,
      ai renderEnvironment,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRegistry,
      com.google.android.libraries.navigation.internal.ei.p entityRegistry,
      Resources resources,
      com.google.android.libraries.navigation.internal.fl.t styleProvider,
      bg style2,
      com.google.android.libraries.navigation.internal.fl.z styleSource,
      Supplier<Boolean> notStapledLabels,
      boolean interactive,
      com.google.android.libraries.navigation.internal.fv.d projection) {
    bp tileKey = tileData.k;
    // A timing metric is started here and stopped just before returning, even when createModel ran
    // out of memory.
    ak async =
        ((com.google.android.libraries.navigation.internal.pv.ai)
                metricsRegistry.a(com.google.android.libraries.navigation.internal.px.r.aD))
            .a();
    // A tile without a header is treated as zoom 0, which resolveStyleRecord rejects, so no style
    // record is used.
    int zoom = tileData.a == null ? 0 : tileData.a.c;
    MapStyleConfig config = null;
    au type = tileData.j;
    if (styleProvider != null && type.f()) {
      config = styleProvider.d();
      // The missing style is requested under the tile type's name and counted; the caller gets
      // null and can retry once the style arrives.
      if (!styleProvider.a(zoom, config) && tileData.i()) {
        styleProvider.a(zoom, config, type.name());
        ((ah) metricsRegistry.a(com.google.android.libraries.navigation.internal.px.r.h)).a();
        return null;
      }
    }
    // Flags 0x60, for example, set both bits, so staple2 = h and staple1 = g; flags 0x40 give
    // staple1 = -1, which disables the cutoff check in a(long).
    boolean hasStaple2 = (tileData.c().a & 64) != 0;
    long staple2 = (hasStaple2) ? tileData.c().h : -1L;
    boolean hasStaple1 = (tileData.c().a & 32) != 0;
    long staple1 = (hasStaple1) ? tileData.c().g : -1L;
    GlVectorTile result =
        new GlVectorTile(
            tileKey,
            renderEnvironment,
            entityRegistry,
            resources,
            tileData,
            config,
            zoom,
            styleProvider,
            staple2,
            staple1,
            notStapledLabels,
            tileData.i,
            metricsRegistry,
            projection);
    // An OutOfMemoryError during the build leaves whatever entities and lists were created so far;
    // the counters after the build are then not computed.
    try {
      result.createModel(
          tileData, tileModel, client, eventBus, resources, styleSource, interactive, projection);
    } catch (OutOfMemoryError e) {
      // The partially built tile is still returned.
    }
    async.b();
    return result;
  }

  /**
   * Toggles the debug outline and label for tile types whose a() is true; repeating the current
   * value does nothing. Every exit path closes the trace section it opened.
   */
  public final void setDrawTileBounds(boolean draw) {
    com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.setDrawTileBounds");
    if (tileType.a() && drawTileBounds != draw) {
      // drawTileBounds stays unchanged here, so a later call with the same value tries again.
      if (tileType.equals(au.PERSONALIZED_SMARTMAPS) && personalizedId == -1) {
        com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.setDrawTileBounds");
        return;
      }

      drawTileBounds = draw;
      // Created lazily so tiles that never show bounds never allocate the label bitmap.
      if (drawTileBounds && boundsEntity == null) {
        createBounds();
      }
      if (drawTileBounds) {
        addNewEntity(boundsEntity);
        addNewEntity(boundsLabelEntity);
      } else {
        removeNewEntity(boundsEntity);
        removeNewEntity(boundsLabelEntity);
      }
      com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.setDrawTileBounds");
    } else {
      com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.setDrawTileBounds");
    }
  }

  /**
   * Builds a tile from layer data: no style config, zoom 0, no style provider, and both times at
   * -1, so neither time check in the expiry methods ever fires. setLayerData then adds the
   * imagery.
   */
  public static GlVectorTile create(
      com.google.android.libraries.navigation.internal.ei.p entityRegistry,
      com.google.android.libraries.navigation.internal.fl.y layerData,
      ai renderEnvironment,
      Resources resources,
      com.google.android.libraries.navigation.internal.gz.a_2 client,
      com.google.android.libraries.navigation.internal.el.w params,
      Supplier<Boolean> notStapledLabels,
      com.google.android.libraries.navigation.internal.fv.d projection) {
    GlVectorTile layer =
        new GlVectorTile(
            layerData.a,
            renderEnvironment,
            entityRegistry,
            resources,
            layerData,
            null,
            0,
            null,
            -1L,
            -1L,
            notStapledLabels,
            null, null, projection);
    layer.setLayerData(layerData, client, params);
    return layer;
  }

  /**
   * Undoes addNewEntity: it unregisters the entity, hides it and forgets it. Null is ignored.
   */
  private final void removeNewEntity(com.google.android.libraries.navigation.internal.gu.f entity) {
    com.google.android.libraries.navigation.internal.oa.b.a("removeNewEntity");
    if (entity == null) {
      return;
    }
    renderEnvironment.a(entity);
    entity.b(false);
    newEntities.remove(entity);
    com.google.android.libraries.navigation.internal.oa.b.b("removeNewEntity");
  }

  /**
   * Registers a late-added entity without payload and sets its visibility from the current passes
   * at once, so it doesn't wait for the next pass change. The cast to ad assumes the entity is
   * one.
   */
  private final void addNewEntity(com.google.android.libraries.navigation.internal.gu.f entity) {
    com.google.android.libraries.navigation.internal.oa.b.a("addNewEntity");
    if (entity == null) {
      return;
    }
    renderEnvironment.a(entity, null);
    entity.b(matchesPass((ad) entity));
    newEntities.add(entity);
    com.google.android.libraries.navigation.internal.oa.b.b("addNewEntity");
  }

  /**
   * Synchronized because tileEntities is also walked by a(int) and releaseEntities. Entities of
   * type gu.m are registered with their payload, all others with null.
   */
  private final synchronized void addTileEntitiesToRenderer() {
    com.google.android.libraries.navigation.internal.oa.b.a("addTileEntitiesToRenderer");
    final int t = tileEntities.size();
    for (int i = 0; i < t; i++) {
      final ad label = tileEntities.get(i);
      if (label instanceof com.google.android.libraries.navigation.internal.gu.m) {
        final bd payload = ((com.google.android.libraries.navigation.internal.gu.m) label).a;
        renderEnvironment.a(label, payload);
      } else {
        renderEnvironment.a(label, null);
      }
    }
    com.google.android.libraries.navigation.internal.oa.b.b("addTileEntitiesToRenderer");
  }

  /**
   * Every call pushes the fractional camera zoom into the stroke renderer, the active shader and
   * the line models. Style state is recomputed only when the integer part changes: at currentZoom
   * 14, nZoom 14.7 does nothing more, while 15.02 sets currentZoom to 15, runs refreshFeatures and
   * recomputes the style outputs.
   */
  private void updateZoom(
      final int intZoom,
      final com.google.android.libraries.navigation.internal.eo.y camera,
      Runnable refreshFeatures) {

    float nZoom = camera.m().j;
    updateStrokeScale(nZoom);
    if (shaderOverride != null) {
      shaderOverride.a = nZoom;
    } else if (defaultShader != null) {
      defaultShader.a = nZoom;
    }
    updateLayers(lineModels, intZoom, nZoom);
    updateLayers(indoorLineModels, intZoom, nZoom);
    // The cast truncates toward zero, so 14.99 still counts as zoom 14.
    final int zoom = (int) nZoom;
    if (zoom != currentZoom) {
      currentZoom = zoom;
      refreshFeatures.run();

      styleState.a(currentZoom, projection, renderEnvironment.e);
      if (shaderOverride != null) {
        shaderOverride.a(styleState.b_4);
      } else if (defaultShader != null) {
        defaultShader.a(styleState.b_4);
      }
      styleState.a(currentZoom);
      renderGroup.a(styleState.c);
    }
  }

  /**
   * Skips null lists, which are elided or released, and null entries; each layer gets the shared
   * layerParams plus both zoom forms.
   */
  private final void updateLayers(List<e> model, int intZoom, float nZoom) {
    if (model != null) {
      final int t = model.size();
      for (int i = 0; i < t; i++) {
        final e layer = model.get(i);
        if (layer != null) {
          layer.a(layerParams, intZoom, nZoom);
        }
      }
    }
  }

  private final void updateStrokeScale(float nZoom) {
    // Read into a local because i() can null the field.
    cw renderer = this.strokeRenderer;
    if (renderer != null) {
      ((com.google.android.libraries.navigation.internal.gh.m) renderer).a(nZoom, tileKey.a);
    }
  }

  /**
   * Paint for the bounds label: white fill, 22-pixel antialiased sans-serif. That size fits the
   * baseline at 22 inside the 28-pixel-high label bitmap.
   */
  private static Paint createLabelPaint(int textColor, boolean antialias) {
    final Paint p = new Paint();
    p.setStyle(Paint.Style.FILL);
    p.setColor(0xFFFFFFFF);
    p.setTextSize(22f);
    p.setAntiAlias(true);
    p.setTypeface(Typeface.SANS_SERIF);
    return p;
  }

  /**
   * Only sets up state; no entities exist until createModel or setLayerData runs.
   */
  private GlVectorTile(
      bp key2,
      ai renderEnvironment,
      com.google.android.libraries.navigation.internal.ei.p entityRegistry,
      Resources resources,
      bq tileModel,
      MapStyleConfig config,
      int zoom,
      com.google.android.libraries.navigation.internal.fl.t styleProvider,
      long staple2,
      long staple1,
      Supplier<Boolean> notStapledLabels,
      af[] extraLayers,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRegistry,
      com.google.android.libraries.navigation.internal.fv.d projection) {
    tileKey = key2;

    featureIds = new HashSet<>();
    staticFeatureIds = new HashSet<>();
    namedLabels = new HashSet<>();
    tileType = tileModel.b();
    maxAge = staple2;
    cutoffTime = staple1;
    featureFlag = notStapledLabels;
    this.extraLayers = extraLayers;
    this.renderEnvironment = renderEnvironment;
    this.entityRegistry = entityRegistry;

    // Indoor state exists only when the key's d_3 is present; createModel's indoor area path and
    // a(int) use it through null checks.
    if (key2.d_3 != null) {
      indoorState =
          new com.google.android.libraries.navigation.internal.fe.q(
              com.google.android.libraries.navigation.internal.fl.x.a(key2), entityRegistry);
      markerRenderStates.a(0.0f);
    }

    // Layer data gets no feature shader here; setLayerData creates one only when layer params are
    // supplied.
    if (!(tileModel instanceof com.google.android.libraries.navigation.internal.fl.y)) {
      featureShader = new y();
    }

    if (labelPaint == null) {
      labelPaint = createLabelPaint(0xFFFFFFFF, true);
    }

    defaultShader = new t();
    // Without resources the density falls back to 1.
    float density = (resources != null) ? resources.getDisplayMetrics().density : 1f;
    com.google.android.libraries.navigation.internal.gh.p strokeParams =
        new com.google.android.libraries.navigation.internal.gh.p(density, key2.a);
    // For g >= 0 the scale is 2048; for a negative g it shrinks by powers of two, so g = -1 gives
    // 1024 and g = -3 gives 256.
    float scale =
        (key2.g < 0) ? 2048f * (float) Math.pow(2.0, key2.g) : 2048f;
    strokeRenderer = new com.google.android.libraries.navigation.internal.gh.m(strokeParams, scale);

    colorScheme = tileModel.e();

    mapConfig = config;
    this.styleProvider = styleProvider;
    // Resolved here so createModel can hand the record to styleState before building anything.
    styleRecord = resolveStyleRecord(styleProvider, zoom, config, tileModel, metricsRegistry);

    this.zoom = zoom;
    currentZoom = key2.a;

    labelRenderStates.a = -1.1f;

    released = false;
    this.projection = projection;
  }

  /**
   * One color is computed and shared by the outline and its label.
   */
  private final void createBounds() {
    int color = boundsColor();
    createBoundsEntity(color);
    createBoundsLabel(color);
  }

  /**
   * Picks the debug color by color-scheme ordinal; all choices share alpha 0x90. Ordinal 3 keeps
   * 0x90FF0000 for every tile type, while unlisted ordinals use 0x90000000 for base tiles and
   * 0x90FF0000 otherwise.
   */
  private final int boundsColor() {
    int defaultColor = tileType.equals(au.BASE) ? 0x90000000 : 0x90FF0000;
    int color = 0x90FF0000;
    switch (colorScheme.ordinal()) {
      case 1:
        color = 0x90CCCC00;
        break;
      case 2:
        color = 0x90009000;
        break;
      case 3:
        break;
      case 4:
        color = 0x900000FF;
        break;
      case 5:
        color = 0x90FF66FF;
        break;
      case 6:
        color = 0x9022AAFF;
        break;
      default:
        color = defaultColor;
        break;
    }
    return color;
  }

  /**
   * The outline sits at the tile origin and spans (1 << 30) >> zoom units. Zoom 10 gives 1 << 20 =
   * 1048576, and zoom 0 gives 1 << 30. It is drawn 2 wide with standard source-alpha blending.
   */
  private final void createBoundsEntity(int color) {
    final com.google.android.apps.gmm.map.api.model.aa pos = tileKey.a();

    boundsEntity =
        new com.google.android.libraries.navigation.internal.gu.e(
            com.google.android.apps.gmm.renderer.bq.DEBUG_TILE_BOUNDS);
    boundsEntity.m = "Tile Bounds [" + tileKey + "]";
    boundsEntity.a(renderEnvironment.g.g());
    boundsEntity.a(pos);
    boundsEntity.b(1 << 30 >> tileKey.a);
    boundsEntity.a(new com.google.android.apps.gmm.renderer.aa(color));
    boundsEntity.p = 2.0f;
    boundsEntity.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
  }

  private final void createBoundsLabel(int color) {
    float offset = 0.0f;
    // Offset non-base labels so they don't overlap the base tile's label.
    if (!tileType.equals(au.BASE)) {
      offset = -28.0f;
    }

    boundsLabelEntity =
        new com.google.android.libraries.navigation.internal.gu.e(
            com.google.android.apps.gmm.renderer.bq.DEBUG_TILE_BOUNDS);
    boundsLabelEntity.m = "Tile Bounds Label [" + tileKey + "]";

    // The label is anchored one tile size along the second coordinate from the tile origin, the
    // opposite edge from the outline's anchor.
    com.google.android.apps.gmm.map.api.model.aa labelPos =
        new com.google.android.apps.gmm.map.api.model.aa(
            tileKey.e, tileKey.f + (1 << 30 >> tileKey.a));
    labelPos.i(labelPos);
    boundsLabelEntity.a(labelPos);

    boundsLabelEntity.a(renderEnvironment.g.h());
    boundsLabelEntity.b(0.0f, offset, 0.0f);
    // The bitmap's height of 28 matches the -28 offset above, so a non-base label sits exactly one
    // label height away from the base one.
    Bitmap label = Bitmap.createBitmap(256, 28, Bitmap.Config.ARGB_4444);
    label.eraseColor(color);
    Canvas canvas = new Canvas(label);

    // Append all available details to the label text.
    StringBuilder text = new StringBuilder();
    // The text reads as optional tile type, then the config's A value, then the key; because the
    // config part can change, updateBoundsLabel rebuilds the label after restyling.
    if (tileType != au.BASE) {
      text.append(com.google.android.libraries.navigation.internal.ob.z.a(tileType.toString()));
    }
    MapStyleConfig config = mapConfig;
    if (config != null) {
      text.append(com.google.android.libraries.navigation.internal.ob.z.a(config.A));
    }
    text.append(tileKey);

    canvas.drawText(text.toString(), 5.0f, 22.0f, Preconditions.checkNotNull(labelPaint));
    com.google.android.apps.gmm.renderer.bv labelTexture =
        new com.google.android.apps.gmm.renderer.bv(label, false);
    boundsLabelEntity.a(
        0,
        new NamedTexture(
            "tile_bounds",
            labelTexture,
            bc.a_2.b,
            bc.c.a));
    boundsLabelEntity.a(new di());
    // The blend uses ONE for the source factor, unlike the outline's SRC_ALPHA.
    boundsLabelEntity.a(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
  }

  /**
   * Applies a new set of active passes and returns false when it is unchanged. Tile entities are
   * updated under the lock and the late-added debug entities outside it. The building flag and
   * tilt go to the render group, and indoor state follows the indoor pass.
   */
  @Override
  public final boolean a(int passes) {
    if (activePasses == passes) {
      return false;
    }
    activePasses = passes;
    resetStrokeOpacity();
    synchronized (this) {
      updatePasses(tileEntities);
    }
    if (!newEntities.isEmpty()) {
      updatePassFor(newEntities);
    }

    boolean buildingPass = bi.a(cn_2.BUILDING_PASS, passes);
    renderGroup.a(buildingPass, tiltEnabled);

    com.google.android.libraries.navigation.internal.fe.q indoorState = this.indoorState;
    if (indoorState != null) {
      boolean shouldEnable = bi.a(cn_2.INDOOR_PASS, passes);
      indoorState.b(shouldEnable);
      // Leaving the indoor pass also switches indoor state off; entering it does not switch it on,
      // that is left to setIndoorEnabled.
      if (!shouldEnable) {
        setIndoorEnabled(false);
      }
    }

    return true;
  }

  private final void resetStrokeOpacity() {
    cw renderer = this.strokeRenderer;
    if (renderer != null) {
      ((com.google.android.libraries.navigation.internal.gh.m) renderer).b = 1f;
    }
  }

  public final void setIndoorEnabled(boolean active) {
    com.google.android.libraries.navigation.internal.fe.q indoorState = this.indoorState;
    if (indoorState != null) {
      indoorState.a(active);
    }
  }

  /**
   * False until the first a(int) with a value other than dj.a.
   */
  @Override
  public final boolean a() {
    return activePasses != dj.a;
  }

  /**
   * An entity is visible when its own pass, g(), is among the active passes.
   */
  private final boolean matchesPass(ad entity) {
    return bi.a(entity.g(), activePasses);
  }

  private final void updatePassFor(Collection<ad> entities) {
    for (ad entity : entities) {
      entity.b(matchesPass(entity));
    }
  }

  private final void updatePasses(List<ad> entities) {
    final int t = entities.size();
    for (int i = 0; i < t; i++) {
      final ad entity = entities.get(i);
      entity.b(matchesPass(entity));
    }
  }

  /**
   * Overlay types have dedicated orders; every other type is z-sorted.
   */
  private final ac baseRenderOrder() {
    if (tileType == au.MY_MAPS_TILE_OVERLAY) {
      return bn.MY_MAPS;
    } else if (tileType == au.SPOTLIGHT_HIGHLIGHTING) {
      return com.google.android.apps.gmm.renderer.bp.AREA_HIGHLIGHT;
    } else if (tileType == au.MAJOR_EVENT) {
      return com.google.android.apps.gmm.renderer.bp.MAJOR_EVENT;
    } else if (tileType == au.SEARCH_RESULTS) {
      return com.google.android.apps.gmm.renderer.bp.SEARCH_RESULTS;
    } else {
      return com.google.android.apps.gmm.renderer.bh.Z_SORTED;
    }
  }

  /**
   * Transit, bicycling and 3D building tiles replace the base order with their own; all other
   * types keep baseRenderOrder.
   */
  private final ac typeRenderOrder() {
    ac result = baseRenderOrder();
    if (tileType == au.TRANSIT) {
      return bt.TRANSIT;
    } else if (tileType == au.BICYCLING_OVERLAY) {
      return bk.BICYCLING;
    } else if (tileType == au.BUILDING_3D) {
      return bj.BUILDING;
    }
    return result;
  }

  /**
   * Order for the tile-wide cx entity appended by addLabelEntity, chosen by tileType ordinal;
   * ordinals not listed fall back to TILE_STENCIL.
   */
  private final ac overlayRenderOrder() {
    switch (tileType.ordinal()) {
      case 12:
        return bn.MY_MAPS;
      case 15:
        return com.google.android.apps.gmm.renderer.bp.AREA_HIGHLIGHT;
      case 21:
        return com.google.android.apps.gmm.renderer.bp.MAJOR_EVENT;
      case 22:
        return com.google.android.apps.gmm.renderer.bp.SEARCH_RESULTS;
      default:
        return com.google.android.apps.gmm.renderer.br.TILE_STENCIL;
    }
  }

  /** Returns true if both features have the same style order and the same c() value. */
  public static boolean isSameStyle(
      com.google.android.libraries.navigation.internal.fl.u o1,
      com.google.android.libraries.navigation.internal.fl.u o2,
      com.google.android.libraries.navigation.internal.gl.a_2 resolver) {
    // D is the same index TileOrderComparator sorts by first, so features that pass this check
    // arrive next to each other during createModel's iteration.
    final int idx1 = resolver.a(o1).D;
    final int idx2 = resolver.a(o2).D;
    return (idx1 == idx2 && o1.c() == o2.c());
  }

  private final boolean isBaseLayer() {
    return tileType.equals(au.BASE);
  }

  /**
   * Emits one entity per segment of each line whose style a() and j flag are both true. With the
   * supplier true, a gu.m carrying the first non-null of g, h_2, f is built, and segments of lines
   * with none of them are skipped. Otherwise a gu.z is always built, and its k gets the matching
   * ey handler and event bus only when one of those values exists.
   */
  static void addLineEntities(
      List<com.google.android.libraries.navigation.internal.fl.af> features,
      bp key2,
      ac passProvider,
      dn rasterKey,
      com.google.android.libraries.navigation.internal.gl.a_2 styleResolver,
      com.google.android.libraries.navigation.internal.gu.aa context,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      List<ad> toBeAdded,
      cl batchSizes,
      Supplier<Boolean> notStapledLabels) {
    for (com.google.android.libraries.navigation.internal.fl.af line : features) {
      if (!styleResolver.a(line.m).a() || !line.j) {
        continue;
      }

      for (com.google.android.apps.gmm.map.api.model.af segment : line.a) {
        com.google.android.apps.gmm.renderer.ag entity = null;
        // Evaluated per segment, so a flag change during the loop can mix both entity kinds within
        // one tile.
        if (notStapledLabels.get().booleanValue()) {
          if (line.g != null) {
            entity = new com.google.android.libraries.navigation.internal.gu.m(passProvider,
                key2,
                context,
                rasterKey.a(0),
                true,
                () -> Preconditions.checkNotNull(line.g));
          } else if (line.h_2 != null) {
            entity = new com.google.android.libraries.navigation.internal.gu.m(passProvider, key2,
                context,
                rasterKey.a(0),
                true,
                () -> Preconditions.checkNotNull(line.h_2));
          } else if (line.f != null) {
            entity = new com.google.android.libraries.navigation.internal.gu.m(passProvider, key2,
                context,
                rasterKey.a(0),
                true,
                () -> Preconditions.checkNotNull(line.f));
          }
          if (entity != null) {
            entity.h = new k(true, false,
                new com.google.android.libraries.navigation.internal.gu.i(1.0f, segment));
          }
        } else {
          entity = new com.google.android.libraries.navigation.internal.gu.z(passProvider,
              key2,
              context,
              rasterKey.a(0),
              true);
          if (line.g != null) {
            entity.h = new k(
                true,
                false,
                new com.google.android.libraries.navigation.internal.gu.i(1.0f, segment),
                com.google.android.libraries.navigation.internal.ey.ah.INSTANCE,
                new Object[]{Preconditions.checkNotNull(line.g)},
                eventBus);
          } else if (line.h_2 != null) {
            entity.h = new k(
                true,
                false,
                new com.google.android.libraries.navigation.internal.gu.i(1.0f, segment),
                com.google.android.libraries.navigation.internal.ey.ai.INSTANCE,
                new Object[]{Preconditions.checkNotNull(line.h_2)},
                eventBus);
          } else if (line.f != null) {
            entity.h = new k(
                true,
                false,
                new com.google.android.libraries.navigation.internal.gu.i(1.0f, segment),
                com.google.android.libraries.navigation.internal.ey.ad.INSTANCE,
                new Object[]{Preconditions.checkNotNull(line.f)},
                eventBus);
          }
        }
        // Every entity added here bumps the batch's entity count c; vertex and index counts are
        // left to other code.
        if (entity != null) {
          toBeAdded.add(entity);
          batchSizes.c++;
        }
      }
    }
  }

  /**
   * Builds every render entity for a decoded tile, holding the tile lock throughout. It prepares
   * style state and labels, walks the features in style order, dispatches each by h() to the area,
   * raster, line or road builders, then finalizes style state, the stroke texture, label data and
   * the counters. Called once, from createFromModel.
   */
  private synchronized void createModel(
      bz tileModel,
      bq tileSource,
      com.google.android.libraries.navigation.internal.gz.a_2 client,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      Resources resources,
      com.google.android.libraries.navigation.internal.fl.z styleSource,
      boolean interactive,
      com.google.android.libraries.navigation.internal.fv.d projection) {
    br header = tileModel.a;
    com.google.android.libraries.navigation.internal.fl.be styleSet =
        (tileModel.a == null) ? null : tileModel.a.b;
    // The style state must hold both the tile's own style set and the resolved record before the
    // comparator below reads its a resolver.
    styleState.a(styleSet);
    styleState.a(styleRecord, mapConfig);
    // The reference acquired here is returned to styleSource in i(), which nulls both fields so it
    // is released only once.
    styleRecordRef = styleSource.a(styleSet);
    this.styleSource = styleSource;
    // Label entries are built from the header's records paired with header.d and published as one
    // immutable list.
    if (header != null) {
      final dq builder = dw.i();
      Iterator<?> records = header.g.b.iterator();
      while (records.hasNext()) {
        builder.a(be.a((bb) records.next(), header.d));
      }
      labelEntries = (dw<be>) builder.a();
    }

    // Only base tiles let the client elide content; each client.a(code) check below is skipped for
    // other types.
    final boolean canBeElided = isBaseLayer();
    if (header != null) {
      // Every point label built below shares this key from the acquired style reference.
      final int key = styleRecordRef.a();
      final dq pointFeatures = dw.i();
      try {
        final int zoomLevel =
            (int) com.google.android.libraries.navigation.internal.fl.x.a(tileModel.k);
        final dw<be> records = labelEntries;
        final int count = records.size();
        for (int index = 0; index < count; index++) {
          final be record = records.get(index);
          final bb stamped = record.a();
          final com.google.android.libraries.navigation.internal.fy.be model;
          // Records with flag bit 4 are built from their d_3 data, or a default when null, at this
          // tile's zoom level; others are built from their e style, or a default when null. On
          // base tiles each kind is dropped when the client rejects its code.
          if ((record.a().a & 4) != 0) {
            if (canBeElided && !client.a(7L)) {
              continue;
            }
            final com.google.android.libraries.navigation.internal.fl.b request =
                com.google.android.libraries.navigation.internal.fl.b.a(
                    stamped.d_3 == null
                        ? com.google.android.libraries.navigation.internal.acb.a_2.f
                        : stamped.d_3,
                    record.b());
            request.a.c = zoomLevel;
            model = com.google.android.libraries.navigation.internal.fy.be.a(request, null);
          } else {
            if (canBeElided && !client.a(11L)) {
              continue;
            }
            final com.google.android.libraries.navigation.internal.acb.bz style =
                stamped.e == null
                    ? com.google.android.libraries.navigation.internal.acb.bz.g
                    : stamped.e;
            model =
                com.google.android.libraries.navigation.internal.fy.be.a(
                    null, record.b().d(style.b, 0));
          }
          pointFeatures.a(cr.a(record.a(), key, model, interactive));
        }
      } catch (IOException ex) {
        com.google.android.libraries.navigation.internal.ob.o.a(
            logger, "Error processing point label positions.");
      }
      // If building the list throws IllegalArgumentException, pointLabels keeps its previous
      // value, empty for a new tile.
      try {
        pointLabels = (dw<cs>) pointFeatures.a();
      } catch (IllegalArgumentException ex) {
      }
    }

    GeometryUtil customFactory = GeometryUtil.getGeometryUtilFactory().a();

    // Remember this tile's feature level and IDs.
    featureCount = tileModel.d_3;
    Collections.addAll(featureIds, tileModel.b_4);
    Collections.addAll(namedLabels, tileModel.h_2);
    // Bit 8 marks the personalized id; without it -1 is stored, which setDrawTileBounds checks.
    personalizedId = ((tileModel.c().a & 8) != 0) ? tileModel.c().e : -1;

    // These three types use typeOrder for raster layers; traffic types use bu.TRAFFIC and the rest
    // baseOrder.
    final boolean isRoadTile =
        tileType == au.TRANSIT
            || tileType == au.BICYCLING_OVERLAY
            || tileType == au.BUILDING_3D;
    final boolean indoor = tileType == au.INDOOR;
    final boolean isTrafficTile = tileType.c();

    final ac baseOrder = baseRenderOrder();
    final ac typeOrder = typeRenderOrder();
    final ac overlayOrder = overlayRenderOrder();

    // One z built from the tile key is shared by every builder in this pass.
    z scaleHolder = new z(tileKey);
    e.b indoorLineBuilder = new e.b(tileKey, scaleHolder, customFactory);
    // Iterate over all features in style order.
    bz.c iterator =
        tileModel.a(
            new TileOrderComparator(styleState.a, tileModel));
    float density = (resources != null) ? resources.getDisplayMetrics().density : 1f;
    // The stroke texture starts without bitmap data; it is filled after the loop, once every road
    // has registered its style in strokeParams.
    NamedTexture strokeTexture =
        (strokeRenderer != null)
            ? new NamedTexture("stroke_styles", null, bc.a_2.b, bc.c.c)
            : null;
    com.google.android.libraries.navigation.internal.gh.p strokeParams =
        new com.google.android.libraries.navigation.internal.gh.p(density, tileKey.a);
    // roadList is null only when the client rejects code 8, and such features are already skipped
    // at the top of the loop. The same holds for code 6 with rasterLayers and code 3 with
    // areaModels, so the branches below never see a null list.
    List<List<com.google.android.libraries.navigation.internal.fl.af>> roadList =
        (canBeElided && !client.a(8L))
            ? null
            : new ArrayList<>();
    if (!canBeElided || client.a(6L)) {
      rasterLayers = new ArrayList<>();
    }
    e.b lineBuilder = new e.b(tileKey, scaleHolder, customFactory);
    if (!canBeElided || client.a(3L)) {
      areaModels = new ArrayList<>();
    }
    if (!canBeElided || client.a(8L) || client.a(3L)) {
      lineModels = new ArrayList<>();
    }

    // iterator.a() returns the current feature without advancing; branches that don't hand the
    // iterator to a builder call next() themselves so the loop progresses.
    while (iterator.hasNext()) {
      final com.google.android.libraries.navigation.internal.fl.u dataPoint = iterator.a();
      if (canBeElided && !client.a(dataPoint.h())) {
        iterator.next();
        continue;
      }
      switch (dataPoint.h()) {
        case 3: { // Area
          com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.createModel - Area");
          try {
            // Indoor areas use the indoor line builder and indoor state and go into areaEntities.
            // Other areas use the override shader, or the default one, and go into areaModels.
            if (indoor) {
              final b layer =
                  b.a(
                      tileKey,
                      scaleHolder,
                      iterator,
                      indoorLineBuilder,
                      indoorState,
                      bl.INDOOR,
                      defaultShader,
                      styleState,
                      eventBus,
                      tileEntities,
                      featureFlag);
              areaEntities.add(layer);
            } else {
              cw renderer;
              if (shaderOverride != null) {
                renderer = shaderOverride;
              } else if (defaultShader != null) {
                renderer = defaultShader;
              } else {
                com.google.android.libraries.navigation.internal.ob.o.a(
                    logger, "No area shader found.");
                renderer = null;
              }
              final b layer =
                  b.a(
                      tileKey,
                      scaleHolder,
                      iterator,
                      lineBuilder,
                      null,
                      baseOrder,
                      renderer,
                      styleState,
                      eventBus,
                      tileEntities,
                      featureFlag);
              areaModels.add(layer);
              // After each non-indoor area, the lines the builder has gathered are flushed into
              // lineModels with the base order.
              lineBuilder.a(baseOrder, null, labelRenderStates,
                  styleState.a, tileEntities, lineModels);
            }
          } finally {
            com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.createModel - Area");
          }
          break;
        }
        case 6: { // Raster Layer
          com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.createModel - Raster");
          final h layer;
          if (isRoadTile) {
            layer =
                h.a(
                    tileKey,
                    scaleHolder,
                    iterator,
                    renderEnvironment,
                    typeOrder,
                    renderStates,
                    featureShader,
                    styleState,
                    tileEntities);
          } else if (isTrafficTile) {
            layer =
                h.a(
                    tileKey,
                    scaleHolder,
                    iterator,
                    renderEnvironment,
                    bu.TRAFFIC,
                    renderStates,
                    featureShader,
                    styleState,
                    tileEntities);
          } else {
            layer =
                h.a(
                    tileKey,
                    scaleHolder,
                    iterator,
                    renderEnvironment,
                    baseOrder,
                    renderStates,
                    featureShader,
                    styleState,
                    tileEntities);
          }
          // A null result from the raster builder adds nothing to the list.
          if (layer != null) {
            rasterLayers.add(layer);
          }
          com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.createModel - Raster");
          break;
        }
        case 8: {
          final LineStyle style = styleState.a.a(dataPoint);
          // When af.b is false the feature is an ordinary line: it is added and flushed if af.a
          // accepts it, and otherwise skipped.
          if (!com.google.android.libraries.navigation.internal.fl.af.b(dataPoint, style)) {
            try {
              com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.createModel - Line");
              if (com.google.android.libraries.navigation.internal.fl.af.a(dataPoint, style)) {
                lineBuilder.a(iterator, styleState.a);
                lineBuilder.a(baseOrder, null, labelRenderStates,
                    styleState.a, tileEntities, lineModels);
              } else {
                iterator.next();
              }
            } finally {
              com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.createModel - Line");
            }
          } else {
            // Consumes the run of consecutive features with h() 8 that pass af.b. Those also
            // passing af.a are grouped, and a new group starts whenever a feature's style differs
            // from the first feature of the current group. Styles A, A, B, B, A give [A, A], [B,
            // B], [A].
            try {
              com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.createModel - Road");
              com.google.android.libraries.navigation.internal.fl.u current = iterator.a();
              // Reused for every road run; clearing it keeps earlier runs from being built again.
              roadList.clear();
              List<com.google.android.libraries.navigation.internal.fl.af> group = new ArrayList<>();
              roadList.add(group);
              LineStyle s = styleState.a.a(current);
              com.google.android.libraries.navigation.internal.fl.af prev = null;
              while (iterator.hasNext()
                  && current.h() == 8
                  && com.google.android.libraries.navigation.internal.fl.af.b(current, s)) {
                if (com.google.android.libraries.navigation.internal.fl.af.a(current, s)) {
                  com.google.android.libraries.navigation.internal.fl.af curr =
                      (com.google.android.libraries.navigation.internal.fl.af) current;
                  // Every accepted road marks its resolved style through a(true) before grouping.
                  styleState.a.a(curr.m).a(true);
                  if (prev != null) {
                    if (!isSameStyle(prev, curr, styleState.a)) {
                      group = new ArrayList<>();
                      roadList.add(group);
                      prev = curr;
                    }
                  } else {
                    prev = curr;
                  }
                  group.add(curr);
                }
                iterator.next();
                if (iterator.hasNext()) {
                  current = iterator.a();
                  s = styleState.a.a(current);
                }
              }
              // prev stays null when no feature in the run passed af.a, so an all-rejected run
              // builds nothing.
              if (prev != null) {
                g.a(
                    tileKey,
                    scaleHolder.b,
                    roadList,
                    strokeRenderer,
                    strokeTexture,
                    strokeParams,
                    renderEnvironment.g.a(
                        com.google.android.libraries.navigation.internal.eg.k.g),
                    typeOrder,
                    customFactory,
                    tileEntities,
                    eventBus,
                    styleState.a,
                    roadBatch,
                    featureFlag);
              }
            } finally {
              com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.createModel - Road");
            }
          }
          break;
        }
        default:
          iterator.next();
          break;
      }
    }

    // Segment data goes to c.a with the client-controlled alpha and width switches; its counts
    // accumulate in labelBatch.
    if (tileModel.f_3 != null) {
      de segments = tileModel.f_3;
      boolean clientAlpha = !canBeElided || client.a(4L);
      boolean clientWidth = !canBeElided || client.a(12L);
      c.a(
          segments,
          header,
          clientAlpha,
          clientWidth,
          renderGroup,
          styleState,
          tileEntities,
          labelBatch);
    }
    // The stroke count is read only after all roads have registered, then stored on the renderer.
    int strokes = strokeParams.c();
    if (strokeRenderer != null) {
      ((com.google.android.libraries.navigation.internal.gh.m) strokeRenderer).a = strokes;
    }

    // Runs the style state's finishing steps at the tile key's zoom, then refreshRenderState
    // copies the results into the shaders and render group.
    styleState.b();
    styleState.a(tileKey.a, projection, renderEnvironment.e);
    styleState.a(tileKey.a);
    styleState.b(tileKey.a);
    styleState.c();
    refreshRenderState();

    if (strokeTexture != null) {
      com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.createModel - RoadTexture");
      byte[] textureData = strokeParams.b();
      // A null byte array from strokeParams leaves the texture without a bitmap.
      strokeTexture.a(
          (textureData != null)
              ? new com.google.android.apps.gmm.renderer.bv(
              textureData, 4, strokeParams.b, strokeParams.c(), true)
              : null);
      com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.createModel - RoadTexture");
    }
    // Any road run leaves at least one group in roadList, even an empty one. Once hasEntities is
    // true, both canReuse checks fail, and later style updates return ERROR.
    hasEntities = (lineModels != null && !lineModels.isEmpty() || (roadList != null && !roadList.isEmpty()));

    com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.createModel - LinesBuilder");
    // Indoor line models are created only when the indoor builder gathered something, and they are
    // drawn with markerRenderStates.
    if (indoorLineBuilder.a()) {
      hasEntities = true;
      indoorLineModels = new ArrayList<>();
      indoorLineBuilder.a(bl.INDOOR_LINES, indoorState, markerRenderStates,
          styleState.a, tileEntities, indoorLineModels);
    }
    com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.createModel - LinesBuilder");
    com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.createModel - Labels");
    addTileData(tileModel, tileSource);
    com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.createModel - Labels");
    // The tile-wide cx entity is appended last, and only when the tile produced any other entity.
    if (!tileEntities.isEmpty()) {
      addLabelEntity(tileEntities, overlayOrder);
    }
    // Until the first camera update, the stroke scale and the shader zoom use the tile's own zoom.
    updateStrokeScale((float) tileKey.a);
    if (shaderOverride != null) {
      shaderOverride.a = tileKey.a;
    } else if (defaultShader != null) {
      defaultShader.a = tileKey.a;
    }
    addTileEntitiesToRenderer();

    // Each present index list adds 24 on top of its models' sums, and 256 is always added. For
    // example, rasters summing to 100 and areas to 50 with the other lists null give
    // 24+100+256+24+50 before the batch counts.
    vertexCount =
            sumVertexCounts(rasterLayers)
                    + sumVertexCounts(areaModels)
                    + sumVertexCounts(lineModels)
                    + sumVertexCounts(indoorLineModels)
                    + sumVertexCounts(areaEntities)
                    + roadBatch.a
                    + labelBatch.a;
    indexCount =
        sumIndexCounts(rasterLayers)
          + 256
          + sumIndexCounts(areaModels)
          + sumIndexCounts(lineModels)
          + sumIndexCounts(indoorLineModels)
          + sumIndexCounts(areaEntities)
          + roadBatch.b
          + labelBatch.b;
    entityCount =
            (rasterLayers == null ? 0 : rasterLayers.size())
                    + (areaModels == null ? 0 : areaModels.size())
                    + (lineModels == null ? 0 : lineModels.size())
                    + (indoorLineModels == null ? 0 : indoorLineModels.size())
                    + (areaEntities == null ? 0 : areaEntities.size())
                    + roadBatch.c
                    + labelBatch.c;
  }

  /**
   * Keeps the tile's own data in localData, then lets setTileData add the source's data and
   * rebuild allData.
   */
  private void addTileData(bz tileModel, bq tileSource) {
    localData.addAll(tileModel.j());
    setTileData(tileSource);
  }

  /**
   * Local items come before external ones. With three local and two external items, the result
   * holds five in that order; with both empty, the shared empty list is returned.
   */
  private final dw<ch> mergeTileData() {
    final int localLength = localData.size();
    final List<ch> external = externalData;
    final int externalLength = external.size();
    if (localLength == 0 && externalLength == 0) {
      return dw.g();
    } else {
      final List<ch> merged = gf.b(localLength + externalLength);
      merged.addAll(localData);
      merged.addAll(external);
      return dw.a(merged);
    }
  }

  /**
   * Resets loaded and earliestTime, replaces externalData and republishes allData. A bz source's
   * j() data is taken whatever its zoom, but names, loaded and earliestTime come only from a
   * source whose header is absent or matches this tile's zoom. A null source empties externalData.
   */
  void setTileData(bq source) {
    loaded = false;
    earliestTime = -1L;

    final HashSet<String> names = new HashSet<>();
    if (source == null) {
      externalData = dw.g();
    } else {
      dw<ch> maybeExternal = dw.g();
      if (source instanceof bz) {
        final bz tileModel = (bz) source;
        final br header = tileModel.a;
        if (header == null || header.c == zoom) {
          addNames(tileModel, names);
          loaded = true;

          com.google.android.libraries.navigation.internal.gy.f.b info = source.c();
          final boolean hasStaple1 = (info.a & 32) != 0;
          // earliestTime was reset to -1 at the top, so this call leaves it equal to info.g
          // whenever the bit is set and g isn't -1.
          if (hasStaple1 && info.g != -1L) {
            if (earliestTime == -1L) {
              earliestTime = info.g;
            } else {
              earliestTime = Math.min(earliestTime, info.g);
            }
          }
        }
        maybeExternal = dw.a(tileModel.j());
      }
      externalData = maybeExternal;
    }

    allData = mergeTileData();

    // The old names are replaced under the set's own lock, so the tag query never sees a
    // half-filled set.
    synchronized (loadedNames) {
      loadedNames.clear();
      loadedNames.addAll(names);
    }
  }

  private static void addNames(bz tileModel, Set<String> names) {
    Collections.addAll(names, tileModel.b_4);
  }

  /**
   * Adds one cx covering the whole tile, built from the key's b, c and a with the given order.
   */
  private final void addLabelEntity(List<ad> entities, ac order) {
    entities.add(new cx(
        renderEnvironment, tileKey.b, tileKey.c, tileKey.a, order));
  }

  /**
   * Builds a layer tile's single raster layer. The counters are incremented rather than assigned
   * because layer tiles never run createModel. The stroke count is 0, and 256 is always added to
   * indexCount.
   */
  private final synchronized void setLayerData(
      com.google.android.libraries.navigation.internal.fl.y layerModel,
      com.google.android.libraries.navigation.internal.gz.a_2 client,
      com.google.android.libraries.navigation.internal.el.w layerParams) {
    // Remember this tile's feature level and IDs.
    featureCount = layerModel.f;
    Collections.addAll(featureIds, layerModel.d_3);
    Collections.addAll(staticFeatureIds, layerModel.e);
    personalizedId = ((layerModel.c().a & 8) != 0) ? layerModel.c().e : -1;
    z scaleHolder = new z(tileKey);

    // Add imagery
    if (!isBaseLayer() || client.a(6L)) {
      // Layer params switch the order to the client-injected one and add a feature shader, which
      // the raster layer and the enable toggle then use.
      ac renderOrder = bw.IMAGERY;
      if (layerParams != null) {
        renderOrder = bm.CLIENT_INJECTED_DRAW_ORDER;
        featureShader = new y();
      }
      rasterLayers =
          gf.a(new h[] {
                  h.a(layerModel.b, layerModel.c_3, tileKey,
                          scaleHolder, renderOrder, layerParams,
                          renderStates, featureShader, styleState, tileEntities,
                          renderEnvironment)
          });
      addTileEntitiesToRenderer();
      vertexCount += sumVertexCounts(rasterLayers);
      indexCount += sumIndexCounts(rasterLayers);
      entityCount += Preconditions.checkNotNull(rasterLayers).size();
    }

    if (strokeRenderer != null) {
      ((com.google.android.libraries.navigation.internal.gh.m) strokeRenderer).a = 0;
    }
    indexCount += 256;
  }

  /**
   * Copies the current label snapshot; callers see either the list before or after createModel.
   */
  @Override
  public final void a(Collection<be> out) {
    out.addAll(labelEntries);
  }

  /**
   * Point labels are added only when label entries exist; merged tile data is always added.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.fy.bn labels) {
    if (!labelEntries.isEmpty()) {
      labels.b.addAll(pointLabels);
    }
    labels.a.addAll(allData);
  }

  /**
   * True when the tile has no entities; otherwise only the first entity's k_() decides.
   */
  @Override
  public final synchronized boolean f() {
    return tileEntities.isEmpty() || tileEntities.get(0).k_();
  }

  /**
   * Camera callback: fills scratchVector, sets tilt from the tile zoom, runs the zoom update, and
   * resets stroke opacity to 1.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.eo.y camera, Runnable refreshFeatures) {
    camera.a(scratchVector);
    final int zoom = tileKey.a;

    updateTilt(zoom, scratchVector[2]);

    updateZoom(zoom, camera, refreshFeatures);

    resetStrokeOpacity();
  }

  @Override
  public final bp g() {
    return tileKey;
  }

  @Override
  public final au d() {
    return tileType;
  }

  /**
   * Unregisters both entity sets from the render environment and calls styleState.a(); the lists
   * themselves are cleared by i().
   */
  public final synchronized void releaseEntities() {
    final int t = tileEntities.size();
    for (int i = 0; i < t; i++) {
      final ad entity = tileEntities.get(i);
      renderEnvironment.a(entity);
    }

    for (ad entity : newEntities) {
      renderEnvironment.a(entity);
    }

    styleState.a();
  }

  /**
   * Full teardown: unregisters entities, returns the style reference once, empties line
   * renderables and both entity lists, releases indoor state, and nulls the models. It does not
   * set released; that is k()'s job.
   */
  @Override
  public final synchronized void i() {
    releaseEntities();
    if (styleRecordRef != null && styleSource != null) {
      styleSource.a(styleRecordRef);
      styleRecordRef = null;
      styleSource = null;
    }

    clearRenderables(lineModels);
    clearRenderables(indoorLineModels);

    tileEntities.clear();
    newEntities.clear();
    if (indoorState != null) {
      indoorState.a();
      entityRegistry.c(indoorState);
    }
    rasterLayers = null;
    areaModels = null;
    lineModels = null;
    indoorLineModels = null;
    areaEntities = null;
    strokeRenderer = null;
    featureShader = null;
  }

  /**
   * Empties each line model's c_3 list; null lists are skipped.
   */
  private static void clearRenderables(List<? extends e> layers) {
    if (layers != null) {
      final int count = layers.size();
      for (int i = 0; i < count; i++) {
        layers.get(i).c_3.clear();
      }
    }
  }

  /**
   * A released tile is always reported expired. Otherwise it expires only when maxAge is set and
   * the clock is past it: maxAge -1 never expires, and maxAge 500 with the clock at 501 does.
   */
  @Override
  public final boolean a(com.google.android.libraries.navigation.internal.ss.b clock) {
    if (released) {
      return true;
    }
    return maxAge >= 0L && clock.d() > maxAge;
  }

  @Override
  public final boolean j() {
    return released;
  }

  @Override
  public final void k() {
    released = true;
  }

  /**
   * True past the flag cutoff or past the earliest time from loaded data. With cutoff -1 and
   * earliestTime 1000, timestamp 1001 gives true and 1000 gives false.
   */
  @Override
  public final boolean a(long timestamp) {
    if (cutoffTime != -1L && timestamp > cutoffTime) {
      return true;
    }
    return earliestTime != -1L && timestamp > earliestTime;
  }

  /**
   * Adds feature ids, loaded names and, when a camera is given, each named label whose b accepts
   * the camera's viewport; a null camera skips the label test.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.eo.y camera, Collection<String> tags) {
    tags.addAll(featureIds);
    synchronized (loadedNames) {
      tags.addAll(loadedNames);
    }

    if (camera != null) {
      am viewport = camera.o().d();
      for (com.google.android.libraries.navigation.internal.fl.s label : namedLabels) {
        if (label.b.a(viewport)) {
          tags.add(label.a);
        }
      }
    }
  }

  @Override
  public final void b(Collection<String> tags) {
    tags.addAll(staticFeatureIds);
  }

  @Override
  public final int l() {
    return featureCount;
  }

  @Override
  public final int m() {
    return vertexCount;
  }

  /**
   * Null lists count as 0.
   */
  private static int sumVertexCounts(List<? extends f> models) {
    int count = 0;
    if (models != null) {
      for (final f model : models) {
        count += model.a();
      }
    }
    return count;
  }

  @Override
  public final int n() {
    return indexCount;
  }

  /**
   * A present list adds 24 plus its models' index counts, even when empty; a null list adds 0.
   */
  private static int sumIndexCounts(List<? extends f> models) {
    int count;
    if (models != null) {
      count = 24;
      for (final f model : models) {
        count += model.b();
      }
    } else {
      count = 0;
    }
    return count;
  }

  /**
   * Runs the three fields through a comparison chain and returns true when any of a, b or c
   * differs. The update path therefore rewrites only entities whose values aren't already those of
   * the params.
   */
  private static boolean styleMatches(com.google.android.libraries.navigation.internal.el.w params, ab matchKey) {
    return com.google.android.libraries.navigation.internal.yx.bq.a.a(params.a, matchKey.a)
        .a(params.b, matchKey.b)
        .a(params.c, matchKey.c)
        .a()
        != 0;
  }

  /**
   * Style update. API overlay tiles first get matching entities rewritten with the params, keeping
   * d, and return Z_ORDER when any changed. Otherwise it returns NO_OP for the same config
   * (compared by identity) or no provider without changes. Edits in changes, or a newly fetched
   * record, are applied, or ERROR is returned so the caller rebuilds. On success data is
   * republished, render state refreshed, and RESTYLE returned.
   */
  @Override
  public synchronized com.google.android.libraries.navigation.internal.gm.b a(
      MapStyleConfig config, ao changes, com.google.android.libraries.navigation.internal.el.w params) {
    com.google.android.libraries.navigation.internal.oa.b.a("GLVectorTile.updateStyles");
    if (tileType == au.API_TILE_OVERLAY) {
      boolean hasEntitiesToBeChanged = false;
      if (params != null) {
        for (ad entity : tileEntities) {
          // Every tile entity is cast to gu.z here; any other type throws ClassCastException.
          com.google.android.apps.gmm.renderer.ag styledEntity =
              (com.google.android.libraries.navigation.internal.gu.z) entity;
          ab mode = styledEntity.i();
          if (styleMatches(params, mode)) {
            hasEntitiesToBeChanged = true;
            styledEntity.a(
                new ab(
                    params.a, params.b, params.c, mode.d));
          }
        }
      }
      if (hasEntitiesToBeChanged) {
        com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
        return com.google.android.libraries.navigation.internal.gm.b.Z_ORDER;
      }
    }
    if ((mapConfig == config || styleProvider == null) && changes == null) {
      com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
      return com.google.android.libraries.navigation.internal.gm.b.NO_OP;
    }

    if (changes != null) {
      // The changes seed the style state only while e_3 is still empty; later calls rely on the
      // check below.
      if (styleState.e_3.isEmpty()) {
        styleState.a(changes);
      }
      if (!canReuseStyle(changes)) {
        com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
        return com.google.android.libraries.navigation.internal.gm.b.ERROR;
      }
      if (!styleState.c(changes)) {
        com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
        return com.google.android.libraries.navigation.internal.gm.b.ERROR;
      }
    } else if (styleProvider != null) {
      // Check that the style for the new configuration has been fetched.
      final int tileZoom = zoom;
      // A missing style is requested under the tile type's name, and ERROR is returned until it
      // arrives.
      if (!styleProvider.a(tileZoom, config)) {
        styleProvider.a(tileZoom, config, tileType.name());
        com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
        return com.google.android.libraries.navigation.internal.gm.b.ERROR;
      }
      styleRecord = styleProvider.b(tileZoom, config);
      if (!canReuseRecord(styleRecord)) {
        com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
        return com.google.android.libraries.navigation.internal.gm.b.ERROR;
      }
      styleState.a(styleRecord, config);
      if (!styleState.b(currentZoom, projection, renderEnvironment.e)) {
        com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
        return com.google.android.libraries.navigation.internal.gm.b.ERROR;
      }
      // Stored only after every step succeeded, so a failed update leaves the old config, and the
      // next call retries.
      mapConfig = config;
    }

    allData = mergeTileData();
    refreshRenderState();
    // Update the bounds label if it exists.
    updateBoundsLabel();
    com.google.android.libraries.navigation.internal.oa.b.b("GLVectorTile.updateStyles");
    return com.google.android.libraries.navigation.internal.gm.b.RESTYLE;
  }

  private final void updateBoundsLabel() {
    if (drawTileBounds) {
      removeNewEntity(boundsLabelEntity);
      createBoundsLabel(boundsColor());
      addNewEntity(boundsLabelEntity);
    }
  }

  /**
   * Copies style outputs into the active shader, the render group's two settings and the feature
   * shader when present.
   */
  private void refreshRenderState() {
    if (shaderOverride != null) {
      shaderOverride.a(styleState.b_4);
    } else if (defaultShader != null) {
      defaultShader.a(styleState.b_4);
    }
    renderGroup.a(styleState.c);
    renderGroup.b(styleState.d_3);
    if (featureShader != null) {
      featureShader.a(styleState.e_3);
    }
  }

  /**
   * Both reuse checks fail whenever the build produced any line or road entities, whatever the
   * style state would accept.
   */
  private final boolean canReuseRecord(com.google.android.libraries.navigation.internal.fl.be newStyles) {
    return !hasEntities && styleState.b(newStyles);
  }

  private final boolean canReuseStyle(ao changes) {
    return !hasEntities && styleState.b(changes);
  }

  @Override
  public final void b(long time) {
    lastUpdateTime = time;
  }

  @Override
  public final long o() {
    return lastUpdateTime;
  }

  @Override
  public final boolean p() {
    return enabled;
  }

  /**
   * Nothing here sets enabled back to true, so this disables the tile for good.
   */
  @Override
  public final void q() {
    enabled = false;
  }

  /**
   * The parameter shadows the field; only the feature shader is toggled, and the tile's own
   * enabled flag is left alone.
   */
  @Override
  public final void c(boolean enabled) {
    y shader = featureShader;
    if (shader != null) {
      shader.a(enabled);
    }
  }

  /**
   * Returns the style zoom, 0 for layer tiles, not the tile key's zoom.
   */
  @Override
  public final int r() {
    return zoom;
  }

  @Override
  public final void a(ar controller) {
  }

  @Override
  public final void b(ar controller) {
  }

  @Override
  public final boolean b() {
    return false;
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final boolean e() {
    return false;
  }

  /**
   * Orders features by their style's D index, then c(), then d(). The indexes are computed once
   * per feature over the whole model, and features missing from the map count as index 0.
   */
  private static final class TileOrderComparator implements Comparator {

    private final IdentityHashMap<com.google.android.libraries.navigation.internal.fl.u, Integer> orderIndex;

    public TileOrderComparator(com.google.android.libraries.navigation.internal.gl.a_2 styleState, bz model) {
      // An identity map keeps a separate index for distinct feature objects even if they compare
      // equal.
      orderIndex = new IdentityHashMap<>(model.f());
      final bz.c it = model.g();
      while (it.hasNext()) {
        final com.google.android.libraries.navigation.internal.fl.u o = it.next();
        orderIndex.put(o, styleState.a(o).D);
      }
    }

    private final int compareTiles(
        com.google.android.libraries.navigation.internal.fl.u o1,
        com.google.android.libraries.navigation.internal.fl.u o2) {
      Integer index1 = orderIndex.get(o1);
      Integer index2 = orderIndex.get(o2);
      return com.google.android.libraries.navigation.internal.yx.bq.a
          .a((index1 == null) ? 0 : index1.intValue(), (index2 == null) ? 0 : index2.intValue())
          .a(o1.c(), o2.c())
          .a(o1.d(), o2.d())
          .a();
    }

    @Override
    public final int compare(Object o1, Object o2) {
      return compareTiles(
          (com.google.android.libraries.navigation.internal.fl.u) o1,
          (com.google.android.libraries.navigation.internal.fl.u) o2);
    }
  }
}
