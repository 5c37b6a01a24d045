package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.serverproto.ZoomDefaults;
import com.google.android.libraries.navigation.internal.tileprovider.TileProvider;
import com.google.android.libraries.navigation.internal.zoomproto.Zoom;

/** Zoom constants of the road graph tile providers. */
public interface RoadGraphConfig extends TileProvider {
  /** The highest zoom level. */
  int MAX_ZOOM = Zoom.Levels.Limits.MAX_ZOOM_LEVEL.value;
  /** The default zoom level. */
  int DEFAULT_ZOOM = ZoomDefaults.VALUES.value;
}
