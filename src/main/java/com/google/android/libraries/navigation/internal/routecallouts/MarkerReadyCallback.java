package com.google.android.libraries.navigation.internal.routecallouts;

import com.google.android.libraries.navigation.internal.mapobjects.Marker;
import com.google.android.libraries.navigation.internal.mapobjects.RenderResult;
import com.google.android.libraries.navigation.internal.mapobjects.ResultCallback;
import com.google.android.libraries.navigation.internal.searchproto.SearchResultProto;

/**
 * Forwards a marker's render result to the owner's listener, on the owner's callback executor.
 */
final class MarkerReadyCallback extends ResultCallback {

  /** The {@link RoutePolylineController} we are associated with. */
  private final RoutePolylineController owner;

  /** The segment this marker belongs to. */
  private final SearchResultProto segment;

  /** The marker associated with this segment. */
  private final Marker marker;

  /**
   * @param owner the {@link RoutePolylineController} we are associated with.
   * @param segment the {@link SearchResultProto} that will be rendered.
   * @param marker the {@link Marker} associated with this segment.
   */
  MarkerReadyCallback(RoutePolylineController owner, SearchResultProto segment, Marker marker) {
    super();
    this.owner = owner;
    this.segment = segment;
    this.marker = marker;
  }

  private final void dispatchResult() {
    if (this.owner.listener != null) {
      var listener = this.owner.listener;
      var executor = this.owner.callbackExecutor;
      var localSegment = this.segment;
      var localMarker = this.marker;
      // requestContext() is read when the task runs on the executor, not when onResult posts it.
      // With a null listener nothing is posted.
      executor.execute(() -> listener.onRendered(localSegment, localMarker.requestContext()));
    }
  }

  @Override
  public final void onResult(Object rr) {
    // The render result is cast but not used; the listener only receives the segment and the
    // marker's request context.
    RenderResult result = (RenderResult) rr;
    dispatchResult();
  }
}
