/*
 * Builds a RouteRequestFactory from thirteen javax.inject providers, as an ObjectFactory. Callers
 * get an instance only through the static create method, which just stores the providers; no
 * provider is queried until get() runs. Each get() goes through construct, which resolves some
 * providers at once and wraps the rest as lazy Suppliers, then hands all thirteen values in a
 * fixed order through newInstance to the RouteRequestFactory constructor. The only state is the
 * final provider fields, so each get() returns a separate RouteRequestFactory and queries the
 * eager providers again.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.camera.CameraController;
import com.google.android.libraries.navigation.internal.clientparams.ClientParameters;
import com.google.android.libraries.navigation.internal.concurrent.ValueFuture;
import com.google.android.libraries.navigation.internal.guidance.GuidanceLayer;
import com.google.android.libraries.navigation.internal.logging.EventLogger;
import com.google.android.libraries.navigation.internal.state.NavigationState;
import com.google.android.libraries.navigation.internal.traffic.TrafficLayer;
import com.google.android.libraries.navigation.internal.viewport.ViewportCamera;
import com.google.android.libraries.navigation.internal.viewport.ViewportConfig;
import com.google.android.libraries.navigation.internal.viewport.ViewportController;
import com.google.android.libraries.navigation.internal.viewport.ViewportLayer;
import com.google.android.libraries.navigation.internal.viewport.ViewportMarker;
import com.google.android.libraries.navigation.internal.viewport.ViewportMonitor;

/**
 * Holds no cached result: instances differ only in the providers passed to create.
 */
public final class NavigationSessionFactory implements com.google.android.libraries.navigation.internal.factory.ObjectFactory {
  /**
   * None of the provider fields is null-checked here; a null provider fails only when construct
   * first touches it.
   */
  private final javax.inject.Provider<NavigationState> navigationStateProvider;
  private final javax.inject.Provider<EventLogger> eventLoggerProvider;
  private final javax.inject.Provider<ClientParameters> clientParametersProvider;
  private final javax.inject.Provider<RouteSource> routeSourceProvider;
  private final javax.inject.Provider<ViewportController> viewportControllerProvider;
  private final javax.inject.Provider<CameraController> cameraControllerProvider;
  private final javax.inject.Provider<ViewportMonitor> viewportMonitorProvider;
  /**
   * The five ValueFuture providers are queried on every construct, so the RouteRequestFactory
   * receives the futures themselves, not the Suppliers they hold.
   */
  private final javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportLayer>>> viewportLayerProvider;
  private final javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportMarker>>> viewportMarkerProvider;
  private final javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportCamera>>> viewportCameraProvider;
  private final javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<TrafficLayer>>> trafficLayerProvider;
  private final javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<GuidanceLayer>>> guidanceLayerProvider;
  private final javax.inject.Provider<ViewportConfig> viewportConfigProvider;

  /**
   * Private so that create is the only way in; it assigns fields in the same order as the
   * parameter list and does no other work.
   */
  private NavigationSessionFactory(javax.inject.Provider<NavigationState> navigationStateProvider, javax.inject.Provider<EventLogger> eventLoggerProvider, javax.inject.Provider<ClientParameters> clientParametersProvider, javax.inject.Provider<RouteSource> routeSourceProvider, javax.inject.Provider<ViewportController> viewportControllerProvider, javax.inject.Provider<CameraController> cameraControllerProvider, javax.inject.Provider<ViewportMonitor> viewportMonitorProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportLayer>>> viewportLayerProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportMarker>>> viewportMarkerProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportCamera>>> viewportCameraProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<TrafficLayer>>> trafficLayerProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<GuidanceLayer>>> guidanceLayerProvider, javax.inject.Provider<ViewportConfig> viewportConfigProvider) {
    this.navigationStateProvider = navigationStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.clientParametersProvider = clientParametersProvider;
    this.routeSourceProvider = routeSourceProvider;
    this.viewportControllerProvider = viewportControllerProvider;
    this.cameraControllerProvider = cameraControllerProvider;
    this.viewportMonitorProvider = viewportMonitorProvider;
    this.viewportLayerProvider = viewportLayerProvider;
    this.viewportMarkerProvider = viewportMarkerProvider;
    this.viewportCameraProvider = viewportCameraProvider;
    this.trafficLayerProvider = trafficLayerProvider;
    this.guidanceLayerProvider = guidanceLayerProvider;
    this.viewportConfigProvider = viewportConfigProvider;
  }

  /**
   * Seven providers are resolved here with get(): navigation state, the five ValueFutures and the
   * viewport config. The other six are passed as Suppliers made by LazyProviders.lazy, and their
   * get() is not called by this method. An exception from any eager provider propagates out of
   * get() before a RouteRequestFactory exists.
   */
  private final RouteRequestFactory construct() {
    // Argument order must match newInstance: state, six lazy Suppliers, five futures, then the
    // config; reordering the wrappers would not compile, because each Supplier has a different
    // element type.
    return newInstance(this.navigationStateProvider.get(), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.eventLoggerProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.clientParametersProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.routeSourceProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.viewportControllerProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.cameraControllerProvider), com.google.android.libraries.navigation.internal.factory.LazyProviders.lazy(this.viewportMonitorProvider), this.viewportLayerProvider.get(), this.viewportMarkerProvider.get(), this.viewportCameraProvider.get(), this.trafficLayerProvider.get(), this.guidanceLayerProvider.get(), this.viewportConfigProvider.get());
  }

  /**
   * The ObjectFactory entry point: it returns Object, so callers cast the result to
   * RouteRequestFactory themselves.
   */
  @Override
  public final Object get() {
    return construct();
  }

  /**
   * Only stores the thirteen providers, queries none of them, and returns a new factory on each
   * call.
   */
  public static NavigationSessionFactory create(javax.inject.Provider<NavigationState> navigationStateProvider, javax.inject.Provider<EventLogger> eventLoggerProvider, javax.inject.Provider<ClientParameters> clientParametersProvider, javax.inject.Provider<RouteSource> routeSourceProvider, javax.inject.Provider<ViewportController> viewportControllerProvider, javax.inject.Provider<CameraController> cameraControllerProvider, javax.inject.Provider<ViewportMonitor> viewportMonitorProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportLayer>>> viewportLayerProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportMarker>>> viewportMarkerProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportCamera>>> viewportCameraProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<TrafficLayer>>> trafficLayerProvider, javax.inject.Provider<ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<GuidanceLayer>>> guidanceLayerProvider, javax.inject.Provider<ViewportConfig> viewportConfigProvider) {
    return new NavigationSessionFactory(navigationStateProvider, eventLoggerProvider, clientParametersProvider, routeSourceProvider, viewportControllerProvider, cameraControllerProvider, viewportMonitorProvider, viewportLayerProvider, viewportMarkerProvider, viewportCameraProvider, trafficLayerProvider, guidanceLayerProvider, viewportConfigProvider);
  }

  /**
   * Static helper that forwards its thirteen arguments unchanged to the RouteRequestFactory
   * constructor, keeping the parameter order in one place.
   */
  private static RouteRequestFactory newInstance(NavigationState navigationState, com.google.android.libraries.navigation.internal.lazy.Supplier<EventLogger> supplier, com.google.android.libraries.navigation.internal.lazy.Supplier<ClientParameters> supplier2, com.google.android.libraries.navigation.internal.lazy.Supplier<RouteSource> supplier3, com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportController> supplier4, com.google.android.libraries.navigation.internal.lazy.Supplier<CameraController> supplier5, com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportMonitor> supplier6, ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportLayer>> valueFuture, ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportMarker>> valueFuture2, ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<ViewportCamera>> valueFuture3, ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<TrafficLayer>> valueFuture4, ValueFuture<com.google.android.libraries.navigation.internal.lazy.Supplier<GuidanceLayer>> valueFuture5, ViewportConfig viewportConfig) {
    return new RouteRequestFactory(navigationState, supplier, supplier2, supplier3, supplier4, supplier5, supplier6, valueFuture, valueFuture2, valueFuture3, valueFuture4, valueFuture5, viewportConfig);
  }
}
