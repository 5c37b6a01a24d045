package com.google.android.libraries.navigation.internal.routecallouts;

import com.google.android.libraries.navigation.internal.events.PoiEvent;
import com.google.android.libraries.navigation.internal.mapobjects.RenderResult;
import com.google.android.libraries.navigation.internal.mapobjects.ResultCallback;
import com.google.android.libraries.navigation.internal.overlay.RouteEvent;
import com.google.android.libraries.navigation.internal.poi.SearchResultPoi;

/**
 * Turns a rendered callout into a map event on the owner's map view.
 */
final class RouteResultCallback extends ResultCallback {

  /** The {@link RouteCalloutController} we are associated with. */
  private final RouteCalloutController owner;

  /** The callout whose marker has been rendered. */
  private final RouteCalloutController.JamCallout callback;

  /**
   * @param owner the {@link RouteCalloutController} we are associated with.
   * @param callback the callout whose marker is being rendered.
   */
  RouteResultCallback(RouteCalloutController owner, RouteCalloutController.JamCallout callback) {
    this.owner = owner;
    this.callback = callback;
  }

  /**
   * Posts an event for the rendered callout.
   *
   * @param renderResult the rendered callout.
   */
  private final void dispatchResult(RenderResult renderResult) {
    // Nothing is posted when no poi can be built from the callout and rendered content, or when
    // the owner has no map view.
    var poi =
        SearchResultPoi.fromSearchResult(
            this.callback.problem, this.callback.location, renderResult.content());
    if (poi != null && this.owner.mapView != null) {
      if (this.callback.timeSensitive) {
        // A time-sensitive callout posts a PoiEvent with empty strings instead of a route event.
        final var event = new PoiEvent(poi, "", "");
        this.owner.mapView.post(event);
      } else {
        // Only send route event when not time sensitive.
        this.owner.mapView.post(new RouteEvent(this.owner.route));
      }
    }
  }

  @Override
  public final void onResult(Object renderResult) {
    RenderResult result = (RenderResult) renderResult;
    dispatchResult(result);
  }
}
