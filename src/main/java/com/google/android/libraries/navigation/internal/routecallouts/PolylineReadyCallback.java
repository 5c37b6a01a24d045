package com.google.android.libraries.navigation.internal.routecallouts;

import com.google.android.libraries.navigation.internal.base.AbsentValue;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.mapobjects.Polyline;
import com.google.android.libraries.navigation.internal.mapobjects.ResultCallback;
import com.google.android.libraries.navigation.internal.searchproto.SearchResultProto;

/**
 * Forwards a polyline's render completion to the owner's listener, on the owner's callback
 * executor.
 */
final class PolylineReadyCallback extends ResultCallback {

  /**
   * The {@link RoutePolylineController} we are associated with.
   */
  private final RoutePolylineController owner;

  /** The segment this polyline belongs to. */
  private final SearchResultProto segment;

  /**
   * @param owner the {@link RoutePolylineController} we are associated with.
   * @param segment the {@link SearchResultProto} that will be rendered.
   */
  PolylineReadyCallback(
      RoutePolylineController owner, SearchResultProto segment) {
    this.owner = owner;
    this.segment = segment;
  }

  private final void dispatchResult() {
    // Polylines have no request context, so listeners get an absent value.
    if (this.owner.listener != null) {
      var listener = this.owner.listener;
      var executor = this.owner.callbackExecutor;
      var localSegment = this.segment;
      // The listener and segment are copied to locals so the posted task does not read the
      // callback's fields later.
      executor.execute(() -> listener.onRendered(localSegment, (ValueFuture) AbsentValue.INSTANCE));
    }
  }

  @Override
  public final void onResult(Object p) {
    Polyline polyline = (Polyline) p;
    dispatchResult();
  }
}
