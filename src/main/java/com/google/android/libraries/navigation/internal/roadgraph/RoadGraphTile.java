/*
 * Builds an in-memory road graph tile from a RouteResponse by splitting each path into chained
 * RoadSegment objects and then linking each path's end to the first segment of other entries or to
 * anchors. Construction runs in two passes because a link may target an entry not yet built.
 * firstSegments and ends hold one slot per response segment entry, null where none was built, so
 * their indexes line up with response.segments. findSegment resolves anchors through the shared
 * RoadGraphCache at this tile's zoom, and toProto encodes only the tile key under a ROAD_GRAPH
 * layer.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.apps.gmm.map.api.model.Category;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.MapType;
import com.google.android.libraries.navigation.internal.checks.Checks;
import com.google.android.libraries.navigation.internal.layerproto.LayerProtos.Layer;
import com.google.android.libraries.navigation.internal.layerproto.RoadGraphProtos.RoadGraph;
import com.google.android.libraries.navigation.internal.acf.RouteProtos.RouteAnchor;
import com.google.android.libraries.navigation.internal.acf.RouteProtos.RouteDisplay;
import com.google.android.libraries.navigation.internal.acf.RouteProtos.RouteOptions;
import com.google.android.libraries.navigation.internal.acf.RouteProtos.RouteRange;
import com.google.android.libraries.navigation.internal.acf.RouteProtos.RouteResponse;
import com.google.android.libraries.navigation.internal.acf.RouteProtos.RouteSegments;
import com.google.android.libraries.navigation.internal.acf.RouteProtos.RouteSpan;
import com.google.android.libraries.navigation.internal.tilekey.TileKey;
import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.tilemodel.RenderTile;

import java.util.ArrayList;
import java.util.List;

public final class RoadGraphTile implements RenderTile {

  public final RenderState key;
  private final RouteSpan graph;
  private final int zoom;
  private final List<RoadSegment> segments = new ArrayList<RoadSegment>();
  private final List<RoadSegment> firstSegments = new ArrayList<RoadSegment>();
  private final RoadGraphCache factory;

  public RoadGraphTile(RouteResponse response, RoadGraphCache factory) {
    // A missing span falls back to the default instance, so zoom and key are still derived without
    // a null check.
    this.graph = response.span == null ? RouteSpan.DEFAULT_INSTANCE : response.span;
    this.factory = factory;
    zoom = this.graph.zoom;
    key = SegmentUtils.renderStateOf(graph);
    // Paths from every options entry are gathered into one list, and RouteSegments.lastIndex
    // indexes both this list and response.displays.
    List<List<GeoPoint>> paths = new ArrayList<List<GeoPoint>>();
    for (RouteOptions options : response.options) {
      SegmentUtils.addPaths(options, paths);
    }
    List<RoadSegment> ends = new ArrayList<RoadSegment>();
    for (RouteSegments routeSegments : response.segments) {
      // Entries with flag bit 1 set build nothing but still get null slots in firstSegments and
      // ends, keeping slot i aligned with response.segments entry i.
      if ((routeSegments.flags & 1) != 0) {
        firstSegments.add(null);
        ends.add(null);
        continue;
      }
      List<GeoPoint> points = paths.get(routeSegments.lastIndex);
      RouteDisplay display = response.displays.get(routeSegments.lastIndex);

      if (routeSegments.reversed) {
        points = SegmentUtils.reversedCopy(points);
      }
      if (points.size() == 1) {
        SegmentUtils.reverseInPlace(points);
      }
      boolean isCar = display.startCap == 3;
      String name = routeSegments.steps.size() > 0 ? routeSegments.steps.get(0).name : null;

      // Create segments
      RoadSegment last = null;
      // n points give n-1 segments, each from point i to point i+1; with 4 points three segments
      // are chained, the first is recorded as the entry's start and the last is kept as its end.
      for (int i = 0; i < points.size() - 1; i++) {
        RoadSegment seg = new RoadSegment(this, points.get(i), points.get(i + 1), isCar, name, points.hashCode());
        segments.add(seg);
        if (last == null) {
          firstSegments.add(seg);
        } else {
          last.link(seg);
          // Every segment but the path's last is sealed once linked to the next; the last stays
          // open so the second pass can add range links before sealing it.
          last.seal();
        }
        last = seg;
      }

      // Fewer than two points build no segment, so a null start keeps the slot aligned, and ends
      // also receives null just below.
      if (last == null) {
        // created no segments
        firstSegments.add(null);
      }
      ends.add(last);
    }

    // Second pass: every entry's first segment now exists, so range links can point at any entry,
    // before or after this one.
    for (int i = 0; i < response.segments.size(); i++) {
      RouteSegments routeSegments = response.segments.get(i);
      RoadSegment this_ = ends.get(i);
      // Skipped or empty entries have no end segment to link from.
      if (this_ == null) {
        continue;
      }
      for (RouteRange range : routeSegments.ranges) {
        if ((range.flags & 1) == 0) {
          // Targets below the entry count link to that entry's first segment, and checkNotNull
          // throws if that entry was skipped or built no segments. Targets at or above
          // anchorOffset index anchors from zero, so with anchorOffset 10 an end of 12 links
          // anchors.get(2). Targets between the count and anchorOffset are ignored.
          if (range.end < response.segments.size()) {
            this_.link(Checks.checkNotNull(firstSegments.get(range.end)));
          } else if (range.end >= this.graph.anchorOffset) {
            RouteAnchor anchor = response.anchors.get(range.end - this.graph.anchorOffset);
            this_.linkAnchor(anchor);
          }
        }
      }
      this_.seal();
    }
  }

  RoadSegment findSegment(RouteAnchor anchor) {
    // Delegates to the shared cache, passing this tile's zoom taken from the span.
    return factory.segmentFor(anchor, zoom);
  }

  public RoadSegment getSegment(int i) {
    // Indexes follow response.segments; past the end, or for skipped or empty entries, this
    // returns null, and a negative index throws IndexOutOfBoundsException from the list.
    return i >= firstSegments.size() ? null : firstSegments.get(i);
  }

  @Override
  public RenderState getState() {
    return key;
  }

  @Override
  public int getRevision() {
    return 0;
  }

  @Override
  public MapType getMapType() {
    return MapType.ROAD_GRAPH;
  }

  @Override
  public RoadGraph toProto() {
    RoadGraph.Builder builder = (RoadGraph.Builder) RoadGraph.DEFAULT_INSTANCE.createBuilder();

    Layer.Builder layer = (Layer.Builder) Layer.DEFAULT_INSTANCE.createBuilder();
    String name = MapType.ROAD_GRAPH.protoName;
    // Each write below first makes the builder's instance writable, copying it if it was already
    // built, then sets the field and ORs its bit into bitField.
    if (layer.isBuilt) {
      layer.copyOnWriteInternal();
      layer.isBuilt = false;
    }
    Layer layerInstance = (Layer) layer.instance;
    // getClass() serves as a null check: a null name throws NullPointerException before it is
    // stored.
    name.getClass();
    layerInstance.bitField |= 1;
    layerInstance.name = name;

    TileKey.Builder keyBuilder = (TileKey.Builder) TileKey.DEFAULT_INSTANCE.createBuilder();
    // Copies x, y and zoom of this tile's key into a TileKey, marking bits 2, 4 and 1
    // respectively.
    int x = key.x;
    if (keyBuilder.isBuilt) {
      keyBuilder.copyOnWriteInternal();
      keyBuilder.isBuilt = false;
    }
    TileKey tileKey = (TileKey) keyBuilder.instance;
    tileKey.bitField |= 2;
    tileKey.x = x;
    int y = key.y;
    if (keyBuilder.isBuilt) {
      keyBuilder.copyOnWriteInternal();
      keyBuilder.isBuilt = false;
    }
    tileKey = (TileKey) keyBuilder.instance;
    tileKey.bitField |= 4;
    tileKey.y = y;
    int keyZoom = key.zoom;
    if (keyBuilder.isBuilt) {
      keyBuilder.copyOnWriteInternal();
      keyBuilder.isBuilt = false;
    }
    tileKey = (TileKey) keyBuilder.instance;
    tileKey.bitField |= 1;
    tileKey.zoom = keyZoom;

    if (layer.isBuilt) {
      layer.copyOnWriteInternal();
      layer.isBuilt = false;
    }
    layerInstance = (Layer) layer.instance;
    // The key is built before it is stored, and the layer records it with bit 0x10.
    TileKey builtKey = keyBuilder.build();
    builtKey.getClass();
    layerInstance.key = builtKey;
    layerInstance.bitField |= 0x10;

    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    RoadGraph graphInstance = (RoadGraph) builder.instance;
    // Only the layer with its name and key is set, so no segment data from this tile goes into the
    // proto.
    Layer builtLayer = layer.build();
    builtLayer.getClass();
    graphInstance.layer = builtLayer;
    graphInstance.bitField |= 1;

    return builder.build();
  }

  @Override
  public void setProto(RoadGraph graph) {
    // do nothing
  }

  @Override
  public Category getCategory() {
    return Category.UNKNOWN;
  }

  @Override
  public void setCategory(Category category) {
    // do nothing
  }
}
