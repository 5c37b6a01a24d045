/*
 * Builds and owns the component graph of one navigation session and drives its lifecycle. create
 * only stores the host, the persisted viewport state, an optional fallback viewport, an optional
 * initial-location supplier and a search query. start runs initialize, which pulls schedulers,
 * clock, metrics, event bus and other dependencies from the host and its resource scope. It wires
 * the render context, overlay, state store and route controller into the ef map component, builds
 * the navigator h on top of it, and then creates and starts a guidance controller around that
 * navigator. resume, pause and refresh forward to the navigator, and destroy calls the guidance
 * controller, then the navigator, then the host's J() object and NativeHelper; all of these and
 * both getters throw NullPointerException if start has not run.
 */
package com.google.android.libraries.navigation.internal.navsession;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;

import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.apps.gmm.map.util.jni.NativeHelper;
import com.google.android.apps.gmm.renderer.ai;
import com.google.android.apps.gmm.renderer.be;
import com.google.android.libraries.navigation.internal.eg.h;
import com.google.android.libraries.navigation.internal.em.p;
import com.google.android.libraries.navigation.internal.fa.l;
import com.google.android.libraries.navigation.internal.fa.n;
import com.google.android.libraries.navigation.internal.overlay2.cv;
import com.google.android.libraries.navigation.internal.overlay2.ef;
import com.google.android.libraries.navigation.internal.overlay2.eh;
import com.google.android.libraries.navigation.internal.fe.j;
import com.google.android.libraries.navigation.internal.tiles.f;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;
import com.google.android.libraries.navigation.internal.linestyle.t;
import com.google.android.libraries.navigation.internal.tilestore.ar;
import com.google.android.libraries.navigation.internal.gu.r;
import com.google.android.libraries.navigation.internal.nq.d;
import com.google.android.libraries.navigation.internal.pj.m;
import com.google.android.libraries.navigation.internal.refresh.DataFetcher;
import com.google.android.libraries.navigation.internal.refresh.DefaultDataFetcher;
import com.google.common.base.Preconditions;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.zz.bf;

import java.util.concurrent.Executor;

/**
 * Manages the state of a Navigation session.
 */
public final class NavSession {

  /**
   * Source of every dependency initialize reads; it is also wrapped by HostSupplier and captured
   * by lambdas that query it again on each call.
   */
  private final NavHost host;
  /**
   * Combines the persisted state with a fallback viewport and is handed to the ef component as-is.
   */
  private final com.google.android.libraries.navigation.internal.fa.g viewportHolder;
  /**
   * May be null; initialize then builds a fixed-location supplier from the default coordinates
   * below.
   */
  private final Supplier<s> initialLocation;
  private final RendererProvider rendererProvider;
  private final cv mapViewConfig;
  /**
   * Assigned in initialize and shared by the interaction logger and the ef component, so both use
   * the same main-thread runner.
   */
  private com.google.android.libraries.navigation.internal.pq.a_2 mainThreadRunner;

  /**
   * Stays null until start; every lifecycle method and getNavigator check it and throw
   * NullPointerException before start.
   */
  private h navigator = null;

  private com.google.android.libraries.navigation.internal.af.a_2 guidanceController = null;

  /**
   * Assigned partway through initialize; later steps of initialize read it through
   * getRouteController, so that assignment has to come before them.
   */
  private com.google.android.libraries.navigation.internal.ei.a_2 routeController = null;

  /**
   * A null query becomes an empty string when it is passed to the ef component.
   */
  private String initialSearchQuery = null;

  // Defaults for map location.
  private double defaultLatitude = 47.6062;
  /**
   * Latitude and longitude in degrees; they are used only when no initial-location supplier was
   * given.
   */
  private double defaultLongitude = -122.3321;

  private NavSession(
      NavHost host,
      l persistedState,
      n fallbackViewPort,
      Supplier<s> initialLocation,
      RendererProvider rendererProvider,
      cv mapViewConfig,
      String initialSearchQuery) {
    this.host = host;
    // A null fallbackViewPort is replaced by a new fa.b instance, so the holder always receives a
    // non-null fallback.
    this.viewportHolder =
        new com.google.android.libraries.navigation.internal.fa.g(
            persistedState,
            fallbackViewPort == null
                ? new com.google.android.libraries.navigation.internal.fa.b()
                : fallbackViewPort);
    this.initialLocation = initialLocation;
    this.rendererProvider = null;
    this.mapViewConfig = null;
    this.initialSearchQuery = initialSearchQuery;
  }

  /** Creates a new NavSession for the given host. */
  public static NavSession create(
      NavHost host,
      l persistedState,
      n fallbackViewPort,
      Supplier<s>
          initialLocation,
      String initialSearchQuery) {
    // The constructor is private, so this is the only way in; nothing is built until start is
    // called.
    return new NavSession(
        host, persistedState, fallbackViewPort, initialLocation, null, null, initialSearchQuery);
  }

  /** Starts the NavSession. */
  public final void start() {
    // initialize builds every component, so resume, pause, refresh and both getters only work
    // after this returns.
    initialize(this.initialSearchQuery);
  }

  /** Resumes the NavSession. */
  public final void resume() {
    Preconditions.checkNotNull(this.navigator);
    this.navigator.b();
  }

  public final void refresh() {
    // checkNotNull returns its argument, so the null check and the call chain run in one
    // expression.
    Preconditions.checkNotNull(navigator).f().k();
  }

  /** Pauses the NavSession. */
  public final void pause() {
    Preconditions.checkNotNull(this.navigator);
    this.navigator.c();
  }

  /** Permanently destroys the NavSession. */
  public final void destroy() {
    // The guidance controller was built holding the navigator, so it is handled first, mirroring
    // initialize in reverse.
    Preconditions.checkNotNull(this.guidanceController);
    this.guidanceController.b();
    Preconditions.checkNotNull(this.navigator);
    this.navigator.a();
    // J() is the same host object initialize reads as cacheManager; it gets 0.0F only after both
    // controllers, and NativeHelper.b() runs last.
    this.host.J().a(0.0F);
    NativeHelper.b();
  }

  /** Returns a Navigator -- panics if the Navigator hasn't been started yet. */
  public final h getNavigator() {
    return Preconditions.checkNotNull(this.navigator);
  }

  /** Returns a Route Controller -- panics if the Route Controller hasn't been started yet. */
  public final com.google.android.libraries.navigation.internal.ei.a_2 getRouteController() {
    return Preconditions.checkNotNull(this.routeController);
  }

  private void initialize(String initialSearchQuery) {
    // Every dependency below comes from the host, so a null host fails here rather than partway
    // through the wiring.
    Preconditions.checkNotNull(this.host);

    // Initialize dependencies.
    com.google.android.libraries.navigation.internal.ej.a_2 con = host;
    d navConfig = con.G();
    con.H();
    com.google.android.libraries.navigation.internal.nu.a_2 prefsFactory = con.I();
    Context context = con.e();
    Resources resources = con.d();
    com.google.android.libraries.navigation.internal.ly.d cacheManager = con.J();
    com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRegistry = con.E();
    com.google.android.libraries.navigation.internal.ss.b clock = con.m();
    com.google.android.libraries.navigation.internal.ob.a_2 obSource = con.n();
    com.google.android.libraries.navigation.internal.pq.b threadRunnerFactory = con.h();
    com.google.android.libraries.navigation.internal.mb.e eventBus = con.g();
    com.google.android.libraries.navigation.internal.ec.b ecSource = con.f();
    m eventSink = con.B();
    com.google.android.libraries.navigation.internal.pj.h config = con.C();
    com.google.android.libraries.navigation.internal.mr.l dispatcher = con.D();
    bf ioScheduler = con.v();
    bf uiScheduler = con.z();
    bf workScheduler = con.y();
    Executor executor = con.w();
    bf backgroundScheduler = con.x();
    com.google.android.libraries.navigation.internal.ek.a_2 appScope = host.getResources();
    com.google.android.libraries.navigation.internal.gi.b trafficSource = appScope.Z();
    f rendererFactory = appScope.ac();
    ZoomLevelMapperSource lineStyles = appScope.af();

    // Six host values go to static methods of gx.a_2 before any component below is constructed.
    com.google.android.libraries.navigation.internal.gx.a_2.a(con.p());
    com.google.android.libraries.navigation.internal.gx.a_2.b(con.q());
    com.google.android.libraries.navigation.internal.gx.a_2.c(con.r());
    com.google.android.libraries.navigation.internal.gx.a_2.d(con.s());
    com.google.android.libraries.navigation.internal.gx.a_2.e(con.t());
    com.google.android.libraries.navigation.internal.gx.a_2.f(con.u());
    com.google.android.libraries.navigation.internal.nv.l navStatus = con.N();

    // Built once from the builder and shared: its field a seeds the frame source, and the whole
    // object is passed to both ef.a and the navigator.
    com.google.android.libraries.navigation.internal.ei.g defaultViewportParams =
        com.google.android.libraries.navigation.internal.ei.g.a()
            .a();

    com.google.android.libraries.navigation.internal.gv.a_2 frameSource =
        new com.google.android.libraries.navigation.internal.gv.a_2(
            con.U(),
            defaultViewportParams.a);

    // Set up the renderer.
    com.google.android.libraries.navigation.internal.ob.a_2 osSource = con.n();
    javax.inject.Provider afhSource =
        com.google.android.libraries.navigation.internal.zk.a_2.a(con.Q());
    // Default render context; the tile layer and the interaction logger are taken from whichever
    // context remains after the provider check.
    be renderContext = new ai(context, metricsRegistry, osSource, afhSource,
        resources);
    // A supplied RendererProvider replaces the default ai context before anything reads it.
    if (rendererProvider != null) {
      renderContext = rendererProvider.create();
    }

    Supplier<Boolean> trafficEnabled = appScope.ag();
    Supplier<Boolean> offlineEnabled = appScope.ah();
    // Built from both the host and the app scope; its overlay factory, line style, tile store
    // factory and session state are each read once and fed to ef.a.
    com.google.android.libraries.navigation.internal.fs.a_2 featureModule =
        new com.google.android.libraries.navigation.internal.ft.a_2(con, appScope);
    com.google.android.libraries.navigation.internal.fv.d overlayFactory = featureModule.ak();
    t lineStyle = featureModule.al();
    ar tileStoreFactory = featureModule.am();
    Object sessionState = featureModule.an();
    mainThreadRunner =
        threadRunnerFactory.a(com.google.android.libraries.navigation.internal.pq.a_2.b.MAIN);
    com.google.android.libraries.navigation.internal.go.d perfTracker = con.o();
    // Each get() on this reads host.U() again, so the interaction logger never holds a cached
    // value.
    dagger.Lazy hostSupplier = HostSupplier.wrap(con);
    r interactionLogger =
        new r(
            resources,
            context,
            clock,
            obSource,
            renderContext,
            lineStyles,
            mainThreadRunner,
            perfTracker,
            uiScheduler,
            eventBus,
            metricsRegistry,
            hostSupplier);

    // The one tile layer is handed, through separate fixed-instance suppliers, to the gesture
    // handler, the ef component and the navigator.
    ai tileLayer = renderContext.a();

    j gestureTracker =
        new j();
    com.google.android.libraries.navigation.internal.fe.r gestureDebouncer =
        new com.google.android.libraries.navigation.internal.fe.r(
            gestureTracker);
    eh gestureHandler =
        new eh(
            com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(tileLayer)));
    // This overlay, tagged PRIMARY_MAP, reaches the route controller through a supplier and is
    // passed directly to both ef.a and the navigator.
    com.google.android.libraries.navigation.internal.gf.g overlay =
        new com.google.android.libraries.navigation.internal.gf.g(
            metricsRegistry,
            com.google.android.libraries.navigation.internal.py.a_2.PRIMARY_MAP);
    com.google.android.libraries.navigation.internal.mj.a_2 overlaySupplier =
        com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(overlay));
    // Handle initialized location.
    Supplier<s> initialLocation;
    // The local shadows the field: a given supplier is used unchanged; otherwise a null field
    // yields Suppliers.ofInstance(new s(defaultLatitude, defaultLongitude)), which returns that
    // fixed point on every get.
    if (this.initialLocation != null) {
      initialLocation = this.initialLocation;
    } else {
      // Fall back to the hard-coded default location.
      double latitude = defaultLatitude;
      double longitude = defaultLongitude;
      initialLocation = Suppliers.ofInstance(new s(latitude, longitude));
    }
    // Calls con.U() on each get rather than capturing one result, like HostSupplier.
    javax.inject.Provider osResolver = () -> con.U();

    com.google.android.libraries.navigation.internal.mn.a_2 nameSupplier = con.H();
    javax.inject.Provider hmsFactory = () -> con.S();
    // The state store's third argument is null; its hmsFactory asks the host for S() on each get.
    com.google.android.libraries.navigation.internal.er.a_2 stateStore =
        new com.google.android.libraries.navigation.internal.er.a_2(
            clock,
            nameSupplier,
            null,
            hmsFactory,
            prefsFactory,
            eventSink,
            ioScheduler);
    com.google.android.libraries.navigation.internal.mn.a_2 routeNameSupplier = con.H();
    // Assigned to the field before the getRouteController calls below, which would otherwise throw
    // NullPointerException.
    routeController =
        new com.google.android.libraries.navigation.internal.eg.b(
            initialLocation, stateStore,
            metricsRegistry,
            overlaySupplier,
            osResolver,
            routeNameSupplier,
            navConfig,
            eventSink,
            ioScheduler);

    this.host.getMapOptions();

    // A null initial query becomes "" before it reaches ef.a.
    String searchFragmentId = initialSearchQuery != null ? initialSearchQuery : "";

    com.google.android.libraries.navigation.internal.mj.a_2 tileLayerSupplier2 =
        com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(tileLayer));
    com.google.android.libraries.navigation.internal.mj.a_2 interactionLoggerSupplier =
        com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(interactionLogger));
    // Supplies the route controller just assigned, not the render context.
    com.google.android.libraries.navigation.internal.mj.a_2 renderContextSupplier1 =
        com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(getRouteController()));
    p navigationUi = con.F();
    com.google.android.libraries.navigation.internal.pq.a_2 mainThreadRunner2 = mainThreadRunner;
    com.google.android.libraries.navigation.internal.gx.b gxSource = appScope.ab();
    com.google.android.libraries.navigation.internal.fz.a_2 fzSource = con.j();
    com.google.android.libraries.navigation.internal.fa.g fac2 = this.viewportHolder;
    Supplier<Boolean> offlineEnabled2 = appScope.ah();
    // Arguments follow the constructor order: event sink as primary config, config as
    // configuration supplier, then clock, scheduler and offline flag.
    DataFetcher dataFetcher = new DefaultDataFetcher(eventSink, config, clock, ioScheduler,
        offlineEnabled2);
    // Takes the route controller, tile layer, interaction logger, overlay and gesture objects
    // built above, so it has to come after all of them; its result becomes the navigator's first
    // input.
    ef renderContextSupplier2 = ef.a(
        sessionState,
        searchFragmentId,
        resources,
        lineStyle,
        defaultViewportParams,
        context,
        gestureDebouncer,
        au.TRAFFIC_V2,
        tileLayerSupplier2,
        gestureHandler,
        interactionLoggerSupplier,
        renderContextSupplier1,
        overlay,
        context,
        cacheManager,
        metricsRegistry,
        navigationUi,
        clock,
        dispatcher,
        obSource,
        eventBus,
        mainThreadRunner2,
        trafficSource,
        navConfig,
        ecSource,
        overlayFactory,
        gxSource,
        navStatus,
        uiScheduler,
        ioScheduler,
        workScheduler,
        executor,
        backgroundScheduler,
        tileStoreFactory,
        rendererFactory,
        fzSource,
        lineStyles,
        fac2,
        trafficEnabled,
        offlineEnabled,
        true,
        false,
        null,
        frameSource,
        dataFetcher,
        appScope.ad(),
        false,
        mapViewConfig);

    // Shares the gesture debouncer, gesture handler, overlay and frame source with the ef
    // component; the last-but-one lambda calls con.F().c() each time it is invoked rather than
    // once.
    this.navigator =
        new h(
            com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(renderContextSupplier2)),
            defaultViewportParams,
            com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(lineStyles)),
            com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(tileStoreFactory)),
            gestureDebouncer,
            com.google.android.libraries.navigation.internal.ga.d.PHONES_AND_TABLETS,
            false,
            com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(tileLayer)),
            gestureHandler,
            com.google.android.libraries.navigation.internal.mj.a_2.a(Suppliers.ofInstance(getRouteController())),
            overlay,
            navStatus,
            frameSource,
            metricsRegistry,
            clock,
            dispatcher,
            appScope.ae(),
            trafficSource,
            ioScheduler,
            workScheduler,
            () -> con.F().c(),
            appScope.ad());

    h tmp = this.navigator;
    // Receives the event bus and the finished navigator, so it can only be built after the
    // navigator; a() is called right away, and destroy later calls b().
    this.guidanceController =
        new com.google.android.libraries.navigation.internal.af.a_2(
            eventBus,
            tmp);
    guidanceController.a();
    Preconditions.checkNotNull(this.navigator);

    new Point(0, 0);
  }
}
