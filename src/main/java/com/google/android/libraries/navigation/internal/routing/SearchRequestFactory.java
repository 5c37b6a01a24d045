/*
 * Builds a SearchRequest from eight javax.inject providers, as an ObjectFactory. The static create
 * method only stores the providers. Each get() runs construct, which wraps every provider as a
 * lazy Supplier and passes all eight, in a fixed order, through newInstance to the SearchRequest
 * constructor. No provider's get() is called in this class, so no dependency is resolved while the
 * request object is being created.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.proto.RouteConfig;
import com.google.android.libraries.navigation.internal.proto.RouteOptions;
import com.google.android.libraries.navigation.internal.proto.SessionConfig;
import com.google.android.libraries.navigation.internal.proto.TripInfo;
import com.google.android.libraries.navigation.internal.settings.PreferenceSet;
import com.google.android.libraries.navigation.internal.settings.SearchConfig;
import com.google.android.libraries.navigation.internal.settings.SettingsHolder;
import com.google.android.libraries.navigation.internal.abi.ToggleState;

/**
 * No cached result: each get() produces a new SearchRequest, wired to the same eight providers.
 */
public final class SearchRequestFactory implements com.google.android.libraries.navigation.internal.factory.ObjectFactory {
  /**
   * The provider fields are final and are never null-checked here; a null provider is passed
   * straight into LazyProviders.lazy.
   */
  private final javax.inject.Provider<SettingsHolder> settingsHolderProvider;
  private final javax.inject.Provider<RouteOptions> routeOptionsProvider;
  private final javax.inject.Provider<RouteConfig> routeConfigProvider;
  private final javax.inject.Provider<ToggleState> toggleStateProvider;
  private final javax.inject.Provider<PreferenceSet> preferenceSetProvider;
  private final javax.inject.Provider<SearchConfig> searchConfigProvider;
  private final javax.inject.Provider<SessionConfig> sessionConfigProvider;
  private final javax.inject.Provider<TripInfo> tripInfoProvider;

  /**
   * Private so that create is the only way in; it assigns the eight fields in parameter order and
   * does nothing else.
   */
  private SearchRequestFactory(javax.inject.Provider<SettingsHolder> settingsHolderProvider, javax.inject.Provider<RouteOptions> routeOptionsProvider, javax.inject.Provider<RouteConfig> routeConfigProvider, javax.inject.Provider<ToggleState> toggleStateProvider, javax.inject.Provider<PreferenceSet> preferenceSetProvider, javax.inject.Provider<SearchConfig> searchConfigProvider, javax.inject.Provider<SessionConfig> sessionConfigProvider, javax.inject.Provider<TripInfo> tripInfoProvider) {
    this.settingsHolderProvider = settingsHolderProvider;
    this.routeOptionsProvider = routeOptionsProvider;
    this.routeConfigProvider = routeConfigProvider;
    this.toggleStateProvider = toggleStateProvider;
    this.preferenceSetProvider = preferenceSetProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.tripInfoProvider = tripInfoProvider;
  }

  /**
   * All eight providers go through LazyProviders.lazy, unlike factories that resolve some
   * providers at once, so building a SearchRequest queries none of them.
   */
  private final SearchRequest construct() {
    // Argument order must match newInstance: settings, route options, route config, toggle state,
    // preferences, search config, session config, trip info.
    return newInstance(com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.settingsHolderProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.routeOptionsProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.routeConfigProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.toggleStateProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.preferenceSetProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.searchConfigProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.sessionConfigProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.tripInfoProvider));
  }

  /**
   * The ObjectFactory entry point: it returns Object, so callers cast the result to SearchRequest
   * themselves.
   */
  @Override
  public final Object get() {
    return construct();
  }

  /**
   * Only stores the eight providers, queries none of them, and returns a new factory on every
   * call.
   */
  public static SearchRequestFactory create(javax.inject.Provider<SettingsHolder> settingsHolderProvider, javax.inject.Provider<RouteOptions> routeOptionsProvider, javax.inject.Provider<RouteConfig> routeConfigProvider, javax.inject.Provider<ToggleState> toggleStateProvider, javax.inject.Provider<PreferenceSet> preferenceSetProvider, javax.inject.Provider<SearchConfig> searchConfigProvider, javax.inject.Provider<SessionConfig> sessionConfigProvider, javax.inject.Provider<TripInfo> tripInfoProvider) {
    return new SearchRequestFactory(settingsHolderProvider, routeOptionsProvider, routeConfigProvider, toggleStateProvider, preferenceSetProvider, searchConfigProvider, sessionConfigProvider, tripInfoProvider);
  }

  /**
   * Static helper that forwards the eight Suppliers unchanged to the SearchRequest constructor,
   * keeping the parameter order in one place.
   */
  private static SearchRequest newInstance(com.google.android.libraries.navigation.internal.lazy.Supplier<SettingsHolder> settingsHolder, com.google.android.libraries.navigation.internal.lazy.Supplier<RouteOptions> routeOptions, com.google.android.libraries.navigation.internal.lazy.Supplier<RouteConfig> routeConfig, com.google.android.libraries.navigation.internal.lazy.Supplier<ToggleState> toggleState, com.google.android.libraries.navigation.internal.lazy.Supplier<PreferenceSet> preferenceSet, com.google.android.libraries.navigation.internal.lazy.Supplier<SearchConfig> searchConfig, com.google.android.libraries.navigation.internal.lazy.Supplier<SessionConfig> sessionConfig, com.google.android.libraries.navigation.internal.lazy.Supplier<TripInfo> tripInfo) {
    return new SearchRequest(settingsHolder, routeOptions, routeConfig, toggleState, preferenceSet, searchConfig, sessionConfig, tripInfo);
  }
}
