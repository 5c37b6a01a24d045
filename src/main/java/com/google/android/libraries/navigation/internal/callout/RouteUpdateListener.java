package com.google.android.libraries.navigation.internal.callout;

import com.google.android.libraries.navigation.internal.routeupdate.RouteUpdate;

/** Listener for route updates. */
public interface RouteUpdateListener {

  /** Called with a route update. */
  void onUpdate(RouteUpdate update);
}
