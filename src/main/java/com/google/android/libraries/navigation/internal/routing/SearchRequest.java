/*
 * Groups eight suppliers behind one request object: settings holder, route options, route config,
 * toggle state, preference set, search config, session config and trip info. The constructor only
 * stores them and invokes none, so nothing is produced while the request is built. All eight
 * fields are private and final.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.abi.ToggleState;
import com.google.android.libraries.navigation.internal.lazy.Supplier;
import com.google.android.libraries.navigation.internal.proto.RouteConfig;
import com.google.android.libraries.navigation.internal.proto.RouteOptions;
import com.google.android.libraries.navigation.internal.proto.SessionConfig;
import com.google.android.libraries.navigation.internal.proto.TripInfo;
import com.google.android.libraries.navigation.internal.settings.PreferenceSet;
import com.google.android.libraries.navigation.internal.settings.SearchConfig;
import com.google.android.libraries.navigation.internal.settings.SettingsHolder;

/**
 * A route search request: the settings, options and configuration it is built from, each read
 * when needed.
 */
public final class SearchRequest {
  private final Supplier<SettingsHolder> settingsHolder;
  private final Supplier<RouteOptions> routeOptions;
  private final Supplier<RouteConfig> routeConfig;
  private final Supplier<ToggleState> toggleState;
  private final Supplier<PreferenceSet> preferenceSet;
  private final Supplier<SearchConfig> searchConfig;
  private final Supplier<SessionConfig> sessionConfig;
  private final Supplier<TripInfo> tripInfo;

  /**
   * Package-private, so only code in the routing package can create a request. Each parameter has
   * its own type argument, so passing two suppliers in the wrong order fails to compile, though
   * nulls are not checked.
   */
  SearchRequest(Supplier<SettingsHolder> settingsHolder, Supplier<RouteOptions> routeOptions,
      Supplier<RouteConfig> routeConfig, Supplier<ToggleState> toggleState,
      Supplier<PreferenceSet> preferenceSet, Supplier<SearchConfig> searchConfig,
      Supplier<SessionConfig> sessionConfig, Supplier<TripInfo> tripInfo) {
    this.settingsHolder = settingsHolder;
    this.routeOptions = routeOptions;
    this.routeConfig = routeConfig;
    this.toggleState = toggleState;
    this.preferenceSet = preferenceSet;
    this.searchConfig = searchConfig;
    this.sessionConfig = sessionConfig;
    this.tripInfo = tripInfo;
  }
}
