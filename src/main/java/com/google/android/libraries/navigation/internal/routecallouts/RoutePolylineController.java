/*
 * Turns a list of route segments into polyline overlays and into label markers registered with the
 * layer registry. Segments are deduplicated at construction; createPolylines builds polylines only
 * for segments whose style has a given bit set. Markers appear only after attach: it picks the
 * visible segments into segmentInfo, registers a marker filter, and builds and registers one
 * marker item per picked segment. detach and clear undo this, and setEnabled rebuilds the markers
 * with the new flag. Marker and polyline callbacks report each finished render to the optional
 * listener on callbackExecutor.
 */
package com.google.android.libraries.navigation.internal.routecallouts;

import android.content.Context;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.ScreenBounds;
import com.google.android.libraries.navigation.internal.businessproto.BusinessAgent;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.Predicate;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.callout.CalloutDefaults;
import com.google.android.libraries.navigation.internal.callout.CalloutFactory;
import com.google.android.libraries.navigation.internal.callout.RoadSnapper;
import com.google.android.libraries.navigation.internal.callout.SegmentInfo;
import com.google.android.libraries.navigation.internal.collect.EmptyMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.Iterables;
import com.google.android.libraries.navigation.internal.collect.ListBuilder;
import com.google.android.libraries.navigation.internal.collect.MapBuilder;
import com.google.android.libraries.navigation.internal.collect.SetBuilder;
import com.google.android.libraries.navigation.internal.feature.EmptyMessage;
import com.google.android.libraries.navigation.internal.feature2.LabelController;
import com.google.android.libraries.navigation.internal.feature2.LabelSource;
import com.google.android.libraries.navigation.internal.feature2.OpBuffer;
import com.google.android.libraries.navigation.internal.labellayer.ItemType;
import com.google.android.libraries.navigation.internal.labellayer.LayerRegistry;
import com.google.android.libraries.navigation.internal.labellayer.RenderedItem;
import com.google.android.libraries.navigation.internal.legend.LegendStyleConfig;
import com.google.android.libraries.navigation.internal.logger.Logger;
import com.google.android.libraries.navigation.internal.logutil.LogUtil2;
import com.google.android.libraries.navigation.internal.mapobjects.Marker;
import com.google.android.libraries.navigation.internal.mapobjects.MarkerManager;
import com.google.android.libraries.navigation.internal.mapobjects.OverlayCollection;
import com.google.android.libraries.navigation.internal.mapobjects.Polyline;
import com.google.android.libraries.navigation.internal.mapobjects.PolylineStyle;
import com.google.android.libraries.navigation.internal.mapobjects.StyleSet;
import com.google.android.libraries.navigation.internal.renderproto.CoordinateEncoding;
import com.google.android.libraries.navigation.internal.renderproto.LineJoin;
import com.google.android.libraries.navigation.internal.renderproto.MessageBuilder;
import com.google.android.libraries.navigation.internal.requests.RequestContext;
import com.google.android.libraries.navigation.internal.route.RouteData;
import com.google.android.libraries.navigation.internal.searchproto.PointProto;
import com.google.android.libraries.navigation.internal.searchproto.SearchResultProto;
import com.google.android.libraries.navigation.internal.stroke.StrokeKeys;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shows route segments on the map as polylines and as label markers.
 */
public class RoutePolylineController implements LabelSource {

  /**
   * Used only by buildPolylines, to log a polyline that could not be built.
   */
  private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/cn/h");
  private final OverlayCollection overlays;
  private final StyleSet styles;
  private final MarkerManager markerManager;
  private final LayerRegistry layerRegistry;
  /**
   * Deduplicated immutable copy of the segments passed in; see copySegments.
   */
  private final List<SearchResultProto> segments;
  private final EmptyMessage vertexFactory;
  private final CalloutFactory labelFactory;
  private final boolean labelsEnabled;
  /**
   * Cap passed to selectSegments, where -1 means no cap; create always passes -1.
   */
  private final int maxSegments;
  /**
   * May be null; the marker and polyline callbacks check it before posting anything to
   * callbackExecutor.
   */
  public final RouteRenderCallback listener;

  /** The executor to run callbacks on. */
  public final Executor callbackExecutor;

  /** Flag passed to the label factory for new markers; changing it rebuilds the markers. */
  private boolean enabled;

  /** Marker filter registered with the marker manager while attached. */
  private Predicate<MessageBuilder> markerSet;

  /** Polylines built for the segments. */
  private ImmutableLists<Polyline> polylines;

  /** Items currently registered with the layer registry. */
  private volatile ImmutableLists<RenderedItem> renderedItems = ImmutableLists.of();

  /** Visible segments selected on attach, mapped to their info. */
  private ImmutableMap<SearchResultProto, SegmentInfo> segmentInfo;

  /**
   * Create a label renderer with the given dependencies. A null segment list is treated as empty;
   * the renderer is always built without a segment limit.
   */
  public static RoutePolylineController create(
      List<SearchResultProto> segments,
      RouteData routeData,
      Context context,
      Executor callbackExecutor,
      int maxSegments,
      RouteRenderCallback listener) {
    // A null list becomes empty, so copySegments never receives null.
    List<SearchResultProto> safeSegments = segments == null ? ImmutableLists.of() : segments;
    // Every render dependency is taken from routeData.renderContext(), and -1 lets selectSegments
    // keep every visible segment.
    return new RoutePolylineController(
        safeSegments,
        routeData.renderContext().overlays(),
        routeData.renderContext().styles(),
        routeData.renderContext().markerManager(),
        routeData.renderContext().layerRegistry(),
        new EmptyMessage(routeData.renderContext().polylineContext()),
        context,
        callbackExecutor,
        routeData.settings.isEnabled(),
        routeData.labelsEnabled(),
        -1,
        listener);
  }

  /**
   * The render dependencies and executor fail fast on null through checkNotNull; listener is
   * stored as given and may be null.
   */
  private RoutePolylineController(
      List<SearchResultProto> segments,
      OverlayCollection overlays,
      StyleSet styleSet,
      MarkerManager markerManager,
      LayerRegistry layerRegistry,
      EmptyMessage vertexFactory,
      Context context,
      Executor callbackExecutor,
      boolean initEnabled,
      boolean labelsEnabled,
      int maxSegments,
      RouteRenderCallback listener) {
    this.segments = copySegments(segments);
    this.overlays = Preconditions.checkNotNull(overlays);
    this.styles = Preconditions.checkNotNull(styleSet);
    this.markerManager = Preconditions.checkNotNull(markerManager);
    this.layerRegistry = Preconditions.checkNotNull(layerRegistry);
    this.vertexFactory = Preconditions.checkNotNull(vertexFactory);
    this.callbackExecutor = Preconditions.checkNotNull(callbackExecutor);
    this.enabled = initEnabled;
    this.markerSet = null;
    this.labelsEnabled = labelsEnabled;
    this.maxSegments = maxSegments;
    this.listener = listener;

    // Built once and reused for every marker label; clear() empties it.
    this.labelFactory = new CalloutFactory(context, styleSet, labelsEnabled, null, null, null);

    // Starting empty lets clear, detach and removePolylines run before any polylines are built
    // without touching anything.
    this.polylines = ImmutableLists.of();
    // With an empty map, buildRenderables skips every segment, so no markers exist until attach
    // fills it.
    this.segmentInfo = (ImmutableMap<SearchResultProto, SegmentInfo>) (ImmutableMap) EmptyMap.INSTANCE;
  }

  /**
   * Does nothing when the flag is unchanged; otherwise each marker is rebuilt, because the flag is
   * baked into the label when createMarker makes it. For example, going from true to false removes
   * the true-flag markers and registers new ones built with false.
   */
  public final void setEnabled(boolean enabled) {
    if (enabled != this.enabled) {
      this.enabled = enabled;
      // buildRenderables calls clearRenderables itself, so the old markers leave the registry and
      // marker manager before the new list is stored.
      this.renderedItems = buildRenderables();
      addRenderables();
    }
  }

  /**
   * Replaces the stored list with new polylines built from the current segments.
   */
  public final void createPolylines() {
    this.polylines = buildPolylines(this.segments);
  }

  /**
   * Removes the polylines from the overlay collection but keeps the list, so clear() can still
   * detach and destroy them later.
   */
  public final void removePolylines() {
    for (Polyline polyline : Iterables.unmodifiableIterable(this.polylines)) {
      this.overlays.remove(polyline);
    }
  }

  @Override
  public final void attach(LabelController labelController) {
    // Must run before buildRenderables, which skips any segment missing from segmentInfo.
    this.segmentInfo = selectSegments(this.segments, maxSegments);
    // A set builder, so two selected segments with the same marker key add only one key.
    ListBuilder<MessageBuilder> builder = new SetBuilder<>();
    for (SearchResultProto segment : segmentInfo.keySet()) {
      builder.add(StrokeKeys.markerKey(segment));
    }
    this.markerSet =
        SegmentInfo.markerFilter((ImmutableSet) builder.build());
    // The same filter instance is stored so detach can remove exactly it.
    this.markerManager.addFilter(this.markerSet);
    this.renderedItems = buildRenderables();
    addRenderables();
  }

  @Override
  public final void detach(LabelController labelController) {
    // Emptying segmentInfo first means a later buildRenderables, such as from setEnabled, builds
    // no markers while detached.
    this.segmentInfo = (ImmutableMap<SearchResultProto, SegmentInfo>) (ImmutableMap) EmptyMap.INSTANCE;
    clearRenderables();
    // Guards a detach with no prior attach, when no filter was registered.
    if (this.markerSet != null) {
      this.markerManager.removeFilter(this.markerSet);
    }
    this.markerSet = null;
  }

  @Override
  public final boolean isActive() {
    // Always active; render draws nothing and getScreenBounds returns null, because the markers
    // are drawn through the layer registry instead.
    return true;
  }

  @Override
  public final void render(OpBuffer opBuffer) {
  }

  @Override
  public final ScreenBounds getScreenBounds() {
    return null;
  }

  /**
   * Drops the markers and label state, then detaches and destroys every polyline and forgets them.
   */
  public final void clear() {
    this.segmentInfo = (ImmutableMap<SearchResultProto, SegmentInfo>) (ImmutableMap) EmptyMap.INSTANCE;
    clearRenderables();
    this.labelFactory.clear();
    for (Polyline polyline : this.polylines) {
      this.overlays.detach(polyline);
      this.overlays.destroy(polyline);
    }
    this.polylines = ImmutableLists.of();
  }

  private static List<SearchResultProto> copySegments(List<SearchResultProto> segments) {
    // The set copy drops duplicates and the list copy gives an immutable list; for [a, b, a] the
    // result holds two entries.
    return ImmutableLists.copyOf(ImmutableSet.copyOf(segments));
  }

  /**
   * Builds one item per segment that is visible, present in segmentInfo and given a marker by
   * createMarker, each carrying a road snapper made from that segment's SegmentInfo.
   */
  private final ImmutableLists<RenderedItem> buildRenderables() {
    clearRenderables();
    ListBuilder<RenderedItem> renderedBuilder = ImmutableLists.builder();
    for (SearchResultProto segment : this.segments) {
      if (!isVisible(segment)) {
        continue;
      }
      SegmentInfo info = this.segmentInfo.get(segment);
      if (info == null) {
        continue;
      }
      Marker marker = createMarker(segment);
      RoadSnapper snapper = RoadSnapper.create(info);
      // Content is read as a Style only when contentCase is 22; otherwise the default Style is
      // used, and the same rule recurs throughout this class.
      SearchResultProto.Style style = segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE;
      // The z increment depends on the segment and on whether the resolved legend config enables
      // width.
      int zincrement =
          CalloutFactory.zIncrement(
              segment,
              LegendStyleConfig.resolve(
                      style.detail == null ? SearchResultProto.Style.Detail.DEFAULT_INSTANCE : style.detail,
                      this.styles)
                  .widthEnabled,
              false);
      // createMarker returns null when the resolved legend config is not visible, and such a
      // segment adds no item.
      if (marker != null) {
        renderedBuilder.add(
            RenderedItem.builder()
                .setMarker(marker)
                .setSnapper(snapper)
                .setType(ItemType.JAMCIDENTS)
                .setZIncrement(zincrement)
                .setDefaults(CalloutDefaults.DEFAULT)
                .build());
      }
    }
    return renderedBuilder.build();
  }

  /**
   * Resolves the legend config, builds a label through labelFactory and turns it into a marker
   * whose callback reports to the listener.
   */
  private final Marker createMarker(SearchResultProto segment) {
    SearchResultProto.Style style = segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE;
    LegendStyleConfig config =
        LegendStyleConfig.resolve(
            style.detail == null ? SearchResultProto.Style.Detail.DEFAULT_INSTANCE : style.detail, styles);
    if (!config.visible) {
      return null;
    }
    String styleKey = StrokeKeys.styleKey(segment, this.labelsEnabled);

    // The style's businessAgent value, or the default instance's value when businessAgent is null.
    int strokeWidth =
        ((segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE)
                .businessAgent == null
            ? BusinessAgent.DEFAULT_INSTANCE
            : (segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE)
                .businessAgent)
            .value;
    // The width is passed only when the config enables width and is 0 otherwise; the current
    // enabled flag is passed as well.
    MessageBuilder builder =
        this.labelFactory.createLabel(
            config.widthEnabled ? strokeWidth : 0,
            this.enabled,
            styleKey);
    Marker marker =
        this.markerManager.createMarker(
            builder,
            CoordinateEncoding.WORLD_ENCODING_LAT_LNG_E7);
    // The callback keeps the marker so the listener can receive marker.requestContext() once
    // rendering finishes.
    marker.setCallback(new MarkerReadyCallback(this, segment, marker));
    return marker;
  }

  /**
   * Walks segments in order and counts only visible ones against the cap. With a cap of 2 and
   * segments [A visible, B hidden, C visible, D visible], the map holds A and C; with -1 it holds
   * A, C and D.
   */
  private final ImmutableMap<SearchResultProto, SegmentInfo> selectSegments(
      List<SearchResultProto> segments, int maxSegments) {
    MapBuilder<SearchResultProto, SegmentInfo> builder = new MapBuilder<>();
    // -1 means no limit.
    maxSegments = maxSegments == -1 ? segments.size() : maxSegments;
    int i = 0;
    for (SearchResultProto segment : segments) {
      if (i == maxSegments) {
        break;
      }
      SearchResultProto.Style style = segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE;
      SearchResultProto.Style.Detail detail =
          style.detail == null ? SearchResultProto.Style.Detail.DEFAULT_INSTANCE : style.detail;
      // The geometry is read as a PointProto only when geometryCase is 1, otherwise the default
      // point is used.
      GeoPoint
          point = GeoPoint.fromProto(
              detail.geometryCase == 1 ? (PointProto) detail.geometry : PointProto.DEFAULT_INSTANCE);

      // A hidden segment does not advance i, so hidden segments never use up the cap.
      if (!isVisible(segment)) {
        continue;
      }
      builder.put(segment, new SegmentInfo(point));
      i++;
    }
    return builder.build();
  }

  /**
   * Each marker is removed from both the layer registry and the marker manager, and the list is
   * reset so a second call does nothing.
   */
  private final void clearRenderables() {
    for (RenderedItem item : this.renderedItems) {
      this.layerRegistry.remove(item.marker());
      this.markerManager.removeMarker(item.marker());
    }
    this.renderedItems = ImmutableLists.of();
  }

  /**
   * Registers whatever renderedItems holds; callers assign the new list first.
   */
  private final void addRenderables() {
    for (RenderedItem item : this.renderedItems) {
      this.layerRegistry.add(item);
    }
  }

  /**
   * Visibility comes from the legend config resolved from the segment's style detail and the style
   * set.
   */
  private final boolean isVisible(SearchResultProto segment) {
    SearchResultProto.Style style = segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE;
    return LegendStyleConfig.resolve(
        style.detail == null ? SearchResultProto.Style.Detail.DEFAULT_INSTANCE : style.detail, this.styles)
        .visible;
  }

  /**
   * Only segments whose style bitField has 0x200 set get a polyline, each with a callback that
   * reports to the listener.
   */
  private final ImmutableLists<Polyline> buildPolylines(List<SearchResultProto> segments) {
    ListBuilder<Polyline> polylineBuilder = ImmutableLists.builder();
    for (SearchResultProto segment : segments) {
      // Polylines are only built for segments whose style has bit 0x200 set.
      if (((segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE).bitField
          & 0x200) != 0) {
        SearchResultProto.Style style = segment.contentCase == 22 ? (SearchResultProto.Style) segment.content : SearchResultProto.Style.DEFAULT_INSTANCE;
        SearchResultProto.Style.Detail detail =
            style.detail == null ? SearchResultProto.Style.Detail.DEFAULT_INSTANCE : style.detail;
        GeoPoint
            point = GeoPoint.fromProto(
                detail.geometryCase == 1 ? (PointProto) detail.geometry : PointProto.DEFAULT_INSTANCE);
        // A segment whose polyline throws IllegalArgumentException is logged and skipped, so the
        // result can hold fewer polylines than qualifying segments.
        try {
          Polyline polyline = createPolyline(point, detail, this.vertexFactory, this.styles);
          polyline.setCallback(new PolylineReadyCallback(this, segment));
          polylineBuilder.add(polyline);
        } catch (IllegalArgumentException ex) {
          // Should not happen considering we hardcode a lat/lng e7 encoding.
          LogUtil2.log(logger, "Invalid vertex encoding. Should not happen considering we hardcode a lat/lng e7 encoding.");
        }
      }
    }
    return polylineBuilder.build();
  }

  /**
   * Vertices come from the segment's point; the style and colour come from the resolved legend
   * config, with the same colour passed twice, 0 for the two numeric arguments and bevel line
   * joins.
   */
  private static Polyline createPolyline(
      GeoPoint point,
      SearchResultProto.Style.Detail detail,
      EmptyMessage vertexFactory,
      StyleSet styles) {
    var polylineStyle = getPolylineStyle(detail, styles);
    var color = LegendStyleConfig.resolve(detail, styles).color;
    return vertexFactory.createPolyline(
        point.toVertices(),
        polylineStyle,
        0,
        0,
        color,
        color,
        LineJoin.BEVEL);
  }

  /**
   * Resolves the legend config again and keeps only its polyline style.
   */
  private static PolylineStyle getPolylineStyle(
      SearchResultProto.Style.Detail detail, StyleSet styleSet) {
    return LegendStyleConfig.resolve(detail, styleSet).polylineStyle;
  }


  /**
   * Called on callbackExecutor once a segment's marker or polyline has rendered; markers pass
   * their request context and polylines pass an absent value.
   */
  public interface RouteRenderCallback {
    void onRendered(SearchResultProto segment, ValueFuture<RequestContext> result);
  }
}
