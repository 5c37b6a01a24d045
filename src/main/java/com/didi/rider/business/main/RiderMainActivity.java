package com.didi.rider.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.didi.app.nova.skeleton.Page;
import com.didi.app.nova.skeleton.PageFactory;
import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.PageInstrumentFactory;
import com.didi.app.nova.skeleton.dialog.DialogFrameLayout;
import com.didi.app.nova.skeleton.title.TitleBarAttr;
import com.didi.rider.R;
import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.app.sdk.log.RiderLogService;
import com.didi.rider.base.RiderBaseActivity;
import com.didi.rider.business.map.NavigationCacheConfig;
import com.didi.rider.business.setting.systempermission.PermissionModifyStorage;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.component.appstatus.AppStatusComponent;
import com.didi.rider.component.drawermenu.MenuComponent;
import com.didi.rider.component.upgrade.UpgradeComponent;
import com.didi.rider.component.userprofile.UserProfileComponent;
import com.didi.rider.data.UpgradeManager;
import com.didi.rider.data.splash.SplashBannerStorage;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.flutter.page.GoogleNavigationPage;
import com.didi.rider.flutter.page.RiderMapPage;
import com.didi.rider.flutter.page.XPanelFlutterPage;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.RpcErrorRepo;
import com.didi.rider.net.entity.UpgradeEntity;
import com.didi.rider.net.rpc.SplashRpc;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.rider.widget.iconfly.utils.IconFlyPermissionUtil;
import com.didi.rider.widget.toolbar.MainToolbarTitleBar;
import com.didi.rlab.rnacho.RNacho;
import com.didi.rlab.uni_business.ServiceRegistry;
import com.didi.rlab.uni_business.drawer.DrawerController;
import com.didi.rlab.uni_business.drawer.DrawerControllerImpl;
import com.didi.rlab.uni_business.drawer.DrawerHost;
import com.didi.rlab.uni_business.nativepage.NativePageListener;
import com.didi.rlab.uni_business.nativepage.NativePageListenerImpl;
import com.didi.rlab.uni_business.platform.PlatformPlugin;
import com.didi.rlab.uni_business.webview.WebViewDispatcher;
import com.didi.rlab.uni_business.webview.WebViewListener;
import com.didi.rlab.uni_business.webview.WebViewModel;
import com.didi.rlab.uni_business.webview.WebViewRequestHandler;
import com.didi.sdk.logging.Logger;
import com.didi.soda.router.Request;
import com.didi.soda.router.RouteCallback;
import com.didi.soda.router.Router;
import com.didi.soda.web.config.WebConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import io.flutter.embedding.android.FlutterActivityInjector;
import io.reactivex.disposables.Disposable;

/**
 * The main screen: the map page in its own page stack, the web pages (code-error pages and pages
 * the Flutter side asks for) in a stack above it, the Flutter panel, the toolbar, the drawer with
 * the profile header and the menu, the app-status banner, the upgrade check and the splash-banner
 * fetch. Each step runs through MethodAspect's around advice; the bodies are the static
 * aroundBody methods.
 */
public class RiderMainActivity extends RiderBaseActivity
        implements FlutterActivityInjector, DrawerHost, WebViewListener, NativePageListener {

    private static JoinPoint.StaticPart tjp0, tjp2, tjp4, tjp6, tjp8, tjp10, tjp12, tjp14, tjp16, tjp18, tjp20, tjp22, tjp24, tjp26, tjp28, tjp30, tjp32, tjp34, tjp36, tjp38, tjp40, tjp42, tjp44, tjp46, tjp48, tjp50, tjp52, tjp54, tjp56, tjp58, tjp60, tjp62, tjp64, tjp66, tjp68, tjp70, tjp72, tjp74, tjp76, tjp78, tjp80, tjp82, tjp84, tjp86, tjp88, tjp90, tjp92, tjp94, tjp96, tjp98, tjp100, tjp102, tjp104, tjp106, tjp108, tjp110, tjp112, tjp114, tjp116, tjp118, tjp120, tjp122;

    static {
        initJoinPoints();
    }

    Logger logger = RiderLogService.createLogger("RiderMainActivity");
    PageInstrument mapPageRouter;
    PageInstrument webPageRouter;
    PageInstrument dialogHost;
    PageInstrument flutterPageRouter;
    RiderMapPage mapPage;
    UpgradeComponent upgradeComponent;
    ViewGroup mContainer;
    boolean isInForeground;
    WebViewRequestHandler pendingHandler;
    WebViewModel pendingArgument;

    private DrawerLayout drawerLayout;
    private View drawerView;
    private ViewGroup mapContainer;
    private ViewGroup webContainer;
    private ViewGroup flutterContainer;
    private ViewGroup toolbarView;
    private View toolbarMenuView;
    private TextView toolbarTitleView;
    private MainToolbarTitleBar mainToolbarTitleBar;
    private FlutterActivityInjector.Observer flutterObserver;
    private Disposable rpcErrorDisposable;

    private static void initJoinPoints() {
        Factory f = new Factory("RiderMainActivity.java", RiderMainActivity.class);
        tjp0 = f.makeSJP("method-execution", f.makeMethodSig("2", "initViews", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 120);
        tjp2 = f.makeSJP("method-execution", f.makeMethodSig("2", "initDrawer", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 140);
        tjp4 = f.makeSJP("method-execution", f.makeMethodSig("1", "showUpgradeDialog", "com.didi.rider.business.main.RiderMainActivity", "com.didi.rider.net.entity.UpgradeEntity", "entity", "", "void"), 160);
        tjp6 = f.makeSJP("method-execution", f.makeMethodSig("1", "createPageInstrument", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "com.didi.app.nova.skeleton.PageInstrument"), 175);
        tjp8 = f.makeSJP("method-execution", f.makeMethodSig("2", "initMapPage", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 182);
        tjp10 = f.makeSJP("method-execution", f.makeMethodSig("2", "initWebContainer", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 200);
        tjp12 = f.makeSJP("method-execution", f.makeMethodSig("2", "initFlutterContainer", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 216);
        tjp14 = f.makeSJP("method-execution", f.makeMethodSig("2", "initComponents", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 230);
        tjp16 = f.makeSJP("method-execution", f.makeMethodSig("1", "openWebRoute", "com.didi.rider.business.main.RiderMainActivity", "com.didi.soda.router.Request:com.didi.soda.router.RouteCallback", "request:callback", "", "void"), 245);
        tjp18 = f.makeSJP("method-execution", f.makeMethodSig("1", "startActivityForResult", "com.didi.rider.business.main.RiderMainActivity", "android.content.Intent:int:android.os.Bundle", "intent:requestCode:options", "", "void"), 262);
        tjp20 = f.makeSJP("method-execution", f.makeMethodSig("1", "updateToolbarIcon", "com.didi.rider.business.main.RiderMainActivity", "int", "style", "", "void"), 270);
        tjp22 = f.makeSJP("method-execution", f.makeMethodSig("1", "onTrimMemory", "com.didi.rider.business.main.RiderMainActivity", "int", "level", "", "void"), 280);
        tjp24 = f.makeSJP("method-execution", f.makeMethodSig("1", "injectFlutterActivityObserver", "com.didi.rider.business.main.RiderMainActivity", "io.flutter.embedding.android.FlutterActivityInjector$Observer", "observer", "", "void"), 290);
        tjp26 = f.makeSJP("method-execution", f.makeMethodSig("1", "releaseObserver", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 296);
        tjp28 = f.makeSJP("method-execution", f.makeMethodSig("4", "initPage", "com.didi.rider.business.main.RiderMainActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 302);
        tjp30 = f.makeSJP("method-execution", f.makeMethodSig("1", "onShowWebView", "com.didi.rider.business.main.RiderMainActivity", "com.didi.rlab.uni_business.webview.WebViewModel", "model", "", "void"), 330);
        tjp32 = f.makeSJP("method-execution", f.makeMethodSig("4", "onSaveInstanceState", "com.didi.rider.business.main.RiderMainActivity", "android.os.Bundle", "outState", "", "void"), 350);
        tjp34 = f.makeSJP("method-execution", f.makeMethodSig("4", "onStart", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 356);
        tjp36 = f.makeSJP("method-execution", f.makeMethodSig("4", "onResume", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 362);
        tjp38 = f.makeSJP("method-execution", f.makeMethodSig("4", "onPause", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 380);
        tjp40 = f.makeSJP("method-execution", f.makeMethodSig("4", "onStop", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 388);
        tjp42 = f.makeSJP("method-execution", f.makeMethodSig("2", "setToolbarVisibility", "com.didi.rider.business.main.RiderMainActivity", "int", "visibility", "", "void"), 398);
        tjp44 = f.makeSJP("method-execution", f.makeMethodSig("4", "onNewIntent", "com.didi.rider.business.main.RiderMainActivity", "android.content.Intent", "intent", "", "void"), 404);
        tjp46 = f.makeSJP("method-execution", f.makeMethodSig("4", "onDestroy", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 412);
        tjp48 = f.makeSJP("method-execution", f.makeMethodSig("1", "openWebPage", "com.didi.rider.business.main.RiderMainActivity", "java.lang.Class:android.os.Bundle", "pageClass:args", "", "void"), 440);
        tjp50 = f.makeSJP("method-execution", f.makeMethodSig("1", "onBackPressed", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 455);
        tjp52 = f.makeSJP("method-execution", f.makeMethodSig("1", "closeCodeErrorPage", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 468);
        tjp54 = f.makeSJP("method-execution", f.makeMethodSig("1", "openDrawer", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 476);
        tjp56 = f.makeSJP("method-execution", f.makeMethodSig("1", "closeDrawer", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 482);
        tjp58 = f.makeSJP("method-execution", f.makeMethodSig("1", "refreshNavigation", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 488);
        tjp60 = f.makeSJP("method-execution", f.makeMethodSig("4", "onPostCreate", "com.didi.rider.business.main.RiderMainActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 504);
        tjp62 = f.makeSJP("method-execution", f.makeMethodSig("2", "handleIntent", "com.didi.rider.business.main.RiderMainActivity", "android.content.Intent", "intent", "", "void"), 510);
        tjp64 = f.makeSJP("method-execution", f.makeMethodSig("4", "onRestoreInstanceState", "com.didi.rider.business.main.RiderMainActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 526);
        tjp66 = f.makeSJP("method-execution", f.makeMethodSig("2", "checkUpgrade", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 532);
        tjp68 = f.makeSJP("method-execution", f.makeMethodSig("2", "loadSplashBanner", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 540);
        tjp70 = f.makeSJP("method-execution", f.makeMethodSig("2", "loadSplashImage", "com.didi.rider.business.main.RiderMainActivity", "java.lang.String", "url", "", "void"), 548);
        tjp72 = f.makeSJP("method-execution", f.makeMethodSig("1", "findPage", "com.didi.rider.business.main.RiderMainActivity", "java.lang.Class", "pageClass", "", "com.didi.app.nova.skeleton.Page"), 556);
        tjp74 = f.makeSJP("method-execution", f.makeMethodSig("2", "restartIfPermissionModified", "com.didi.rider.business.main.RiderMainActivity", "android.os.Bundle", "savedInstanceState", "", "boolean"), 570);
        tjp76 = f.makeSJP("method-execution", f.makeMethodSig("2", "subscribeRpcErrors", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 590);
        tjp78 = f.makeSJP("method-execution", f.makeMethodSig("2", "initMapRouter", "com.didi.rider.business.main.RiderMainActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 600);
        tjp80 = f.makeSJP("method-execution", f.makeMethodSig("2", "unsubscribeRpcErrors", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 620);
        tjp82 = f.makeSJP("method-execution", f.makeMethodSig("2", "initToolbar", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 628);
        tjp84 = f.makeSJP("method-execution", f.makeMethodSig("2", "isHandledRpcError", "com.didi.rider.business.main.RiderMainActivity", "com.didi.rider.net.RpcErrorRepo$RpcErrorModel", "model", "", "boolean"), 700);
        tjp86 = f.makeSJP("method-execution", f.makeMethodSig("2", "onRpcError", "com.didi.rider.business.main.RiderMainActivity", "com.didi.rider.net.RpcErrorRepo$RpcErrorModel", "model", "", "void"), 708);
        tjp88 = f.makeSJP("method-execution", f.makeMethodSig("2", "showCodeErrorPage", "com.didi.rider.business.main.RiderMainActivity", "com.didi.rider.net.RpcErrorRepo$RpcErrorModel", "model", "", "void"), 720);
        tjp90 = f.makeSJP("method-execution", f.makeMethodSig("1", "isDrawerShown", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "boolean"), 736);
        tjp92 = f.makeSJP("method-execution", f.makeMethodSig("2", "clearWebPages", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 742);
        tjp94 = f.makeSJP("method-execution", f.makeMethodSig("2", "openUrl", "com.didi.rider.business.main.RiderMainActivity", "java.lang.String", "url", "", "void"), 752);
        tjp96 = f.makeSJP("method-execution", f.makeMethodSig("2", "hasPage", "com.didi.rider.business.main.RiderMainActivity", "com.didi.app.nova.skeleton.PageInstrument:java.lang.Class", "instrument:pageClass", "", "boolean"), 760);
        tjp98 = f.makeSJP("method-execution", f.makeMethodSig("2", "showRpcErrorToast", "com.didi.rider.business.main.RiderMainActivity", "com.didi.rider.net.RpcErrorRepo$RpcErrorModel", "model", "", "void"), 768);
        tjp100 = f.makeSJP("method-execution", f.makeMethodSig("2", "registerFlutterHosts", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 806);
        tjp102 = f.makeSJP("method-execution", f.makeMethodSig("2", "unregisterFlutterHosts", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 820);
        tjp104 = f.makeSJP("method-execution", f.makeMethodSig("2", "isWebContainerVisible", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "boolean"), 832);
        tjp106 = f.makeSJP("method-execution", f.makeMethodSig("2", "handleBack", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "boolean"), 838);
        tjp108 = f.makeSJP("method-execution", f.makeMethodSig("2", "setWebContainerVisible", "com.didi.rider.business.main.RiderMainActivity", "boolean", "visible", "", "void"), 850);
        tjp110 = f.makeSJP("method-execution", f.makeMethodSig("2", "updateTripState", "com.didi.rider.business.main.RiderMainActivity", "boolean", "hasTrip", "", "void"), 860);
        tjp112 = f.makeSJP("method-execution", f.makeMethodSig("2", "requestOverlayPermission", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 872);
        tjp114 = f.makeSJP("method-execution", f.makeMethodSig("1", "isInForeground", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "boolean"), 878);
        tjp116 = f.makeSJP("method-execution", f.makeMethodSig("2", "initXPanel", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 940);
        tjp118 = f.makeSJP("method-execution", f.makeMethodSig("2", "initDialogHost", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 952);
        tjp120 = f.makeSJP("method-execution", f.makeMethodSig("2", "initAppStatus", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 962);
        tjp122 = f.makeSJP("method-execution", f.makeMethodSig("1", "onAttachedToWindow", "com.didi.rider.business.main.RiderMainActivity", "", "", "", "void"), 1000);
    }

    private static Object advise(AroundClosure closure) {
        try {
            return MethodAspect.getAspect().aroundMethod(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- accessors used by the callback classes ----

    static void setWebContainerVisible(RiderMainActivity activity, boolean visible) {
        activity.setWebContainerVisible(visible);
    }

    static void updateTripState(RiderMainActivity activity, boolean hasTrip) {
        activity.updateTripState(hasTrip);
    }

    static void loadSplashImage(RiderMainActivity activity, String url) {
        activity.loadSplashImage(url);
    }

    // ---- set-up ----

    @Override
    protected void initPage(@Nullable Bundle savedInstanceState) {
        advise(new RiderMainActivity$AjcClosure29(new Object[]{this, savedInstanceState, Factory.makeJP(tjp28, this, this, savedInstanceState)}));
    }

    /**
     * After a permission change the process is restarted from the launcher; otherwise the
     * screen is built: views, page stacks, toolbar, drawer, Flutter hosts, components, then the
     * checks that run once per start.
     */
    static final void aroundBody28(RiderMainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        if (activity.restartIfPermissionModified(savedInstanceState)) {
            return;
        }
        activity.initViews();
        activity.initMapRouter(savedInstanceState);
        activity.initWebContainer();
        activity.initDialogHost();
        activity.initToolbar();
        activity.initDrawer();
        activity.initFlutterContainer();
        activity.initMapPage();
        activity.initXPanel();
        activity.initComponents();
        activity.initAppStatus();
        activity.subscribeRpcErrors();
        activity.checkUpgrade();
        activity.loadSplashBanner();
        activity.requestOverlayPermission();
        activity.handleIntent(activity.getIntent());
    }

    private boolean restartIfPermissionModified(Bundle savedInstanceState) {
        return Conversions.booleanValue(advise(new RiderMainActivityInvokeAroundBody74ReturnBoolean(new Object[]{this, savedInstanceState, Factory.makeJP(tjp74, this, this, savedInstanceState)})));
    }

    /**
     * Restored from saved state after the permissions were changed in the system settings: the
     * process state is gone, so the app starts again from the launcher.
     */
    static final boolean aroundBody74(RiderMainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        if (savedInstanceState == null || !PermissionModifyStorage.hasModifyPermission()) {
            return false;
        }
        PermissionModifyStorage.revokeModifyPermission();
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    private void initViews() {
        advise(new RiderMainActivity$AjcClosure1(new Object[]{this, Factory.makeJP(tjp0, this, this)}));
    }

    static final void aroundBody0(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.setContentView(R.layout.rider_activity_main);
        activity.drawerLayout = activity.findViewById(R.id.rider_main_drawer_layout);
        activity.drawerView = activity.findViewById(R.id.rider_main_drawer);
        activity.mContainer = activity.findViewById(R.id.rider_main_container);
        activity.mapContainer = activity.findViewById(R.id.rider_main_map_container);
        activity.webContainer = activity.findViewById(R.id.rider_main_web_container);
        activity.flutterContainer = activity.findViewById(R.id.rider_main_flutter_container);
        activity.toolbarView = activity.findViewById(R.id.rider_main_toolbar);
        activity.toolbarMenuView = activity.findViewById(R.id.rider_main_toolbar_menu);
        activity.toolbarTitleView = activity.findViewById(R.id.rider_main_toolbar_title);
    }

    private void initMapRouter(Bundle savedInstanceState) {
        advise(new RiderMainActivityInvokeAroundBody78WithBundle(new Object[]{this, savedInstanceState, Factory.makeJP(tjp78, this, this, savedInstanceState)}));
    }

    /**
     * The map page stack; with the destroy-map switch on, the map page is finished while
     * navigation is in front.
     */
    static final void aroundBody78(RiderMainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.mapPageRouter = PageInstrumentFactory.createPageInstrument(activity, activity.mapContainer, savedInstanceState);
        boolean destroyMap = new NavigationCacheConfig(false).isToggleOn(activity);
        activity.mapPageRouter.addLifecycle(new RiderMainActivity$4(activity, destroyMap));
    }

    private void initMapPage() {
        advise(new RiderMainActivityInvokeAroundBody8(new Object[]{this, Factory.makeJP(tjp8, this, this)}));
    }

    static final void aroundBody8(RiderMainActivity activity, JoinPoint joinPoint) {
        if (activity.mapPageRouter.getPageCount() == 0) {
            activity.mapPage = new RiderMapPage();
            activity.mapPageRouter.push(activity.mapPage);
        }
    }

    private void initWebContainer() {
        advise(new RiderMainActivity$AjcClosure11(new Object[]{this, Factory.makeJP(tjp10, this, this)}));
    }

    /**
     * Web pages open in their own stack above the map; the container hides again when its last
     * page is gone.
     */
    static final void aroundBody10(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.webPageRouter = PageInstrumentFactory.createPageInstrument(activity, activity.webContainer, null);
        activity.webPageRouter.addLifecycle(new RiderMainActivity$1(activity));
        activity.setWebContainerVisible(false);
    }

    private void initDialogHost() {
        advise(new RiderMainActivity$AjcClosure119(new Object[]{this, Factory.makeJP(tjp118, this, this)}));
    }

    /**
     * Dialogs of the activity and its pages are shown in one layer above everything else.
     */
    static final void aroundBody118(RiderMainActivity activity, JoinPoint joinPoint) {
        DialogFrameLayout dialogFrame = activity.findViewById(R.id.rider_main_dialog_container);
        activity.dialogHost = activity.mapPageRouter;
        activity.mapPageRouter.setDialogFrame(dialogFrame);
        activity.webPageRouter.setDialogFrame(dialogFrame);
    }

    private void initToolbar() {
        advise(new RiderMainActivityInvokeAroundBody82(new Object[]{this, Factory.makeJP(tjp82, this, this)}));
    }

    static final void aroundBody82(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.mainToolbarTitleBar = new MainToolbarTitleBar(activity.toolbarView);
        activity.mapPageRouter.setTitleBar(activity.mainToolbarTitleBar);
        activity.webPageRouter.setTitleBar(activity.mainToolbarTitleBar);
        activity.toolbarMenuView.setOnClickListener(v -> activity.openDrawer());
        activity.toolbarTitleView.setText(R.string.rider_app_name);
        activity.updateTripState(TripRepo.getInstance().hasTrip());
    }

    private void initDrawer() {
        advise(new RiderMainActivity$AjcClosure3(new Object[]{this, Factory.makeJP(tjp2, this, this)}));
    }

    static final void aroundBody2(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.drawerLayout.addDrawerListener(new DrawerLayoutListener(activity));
    }

    private void initFlutterContainer() {
        advise(new RiderMainActivity$AjcClosure13(new Object[]{this, Factory.makeJP(tjp12, this, this)}));
    }

    /**
     * Flutter containers open and close through this activity.
     */
    static final void aroundBody12(RiderMainActivity activity, JoinPoint joinPoint) {
        RNacho.getInstance().setNavigator(new RiderMainActivity$6(activity));
        activity.registerFlutterHosts();
    }

    private void registerFlutterHosts() {
        advise(new RiderMainActivity$AjcClosure101(new Object[]{this, Factory.makeJP(tjp100, this, this)}));
    }

    /**
     * The drawer, web-view and native-page channels of the Flutter side reach this activity once
     * their controllers are registered.
     */
    static final void aroundBody100(RiderMainActivity activity, JoinPoint joinPoint) {
        Object drawer = ServiceRegistry.get(DrawerController.class);
        if (drawer instanceof DrawerControllerImpl) {
            ((DrawerControllerImpl) drawer).setHost(activity);
        }
        Object webView = ServiceRegistry.get(WebViewRequestHandler.class);
        if (webView instanceof WebViewDispatcher) {
            ((WebViewDispatcher) webView).setListener(activity);
        }
        Object nativePage = ServiceRegistry.get(NativePageListener.class);
        if (nativePage instanceof NativePageListenerImpl) {
            ((NativePageListenerImpl) nativePage).setDelegate(activity);
        }
    }

    private void unregisterFlutterHosts() {
        advise(new RiderMainActivity$AjcClosure103(new Object[]{this, Factory.makeJP(tjp102, this, this)}));
    }

    static final void aroundBody102(RiderMainActivity activity, JoinPoint joinPoint) {
        Object drawer = ServiceRegistry.get(DrawerController.class);
        if (drawer instanceof DrawerControllerImpl) {
            ((DrawerControllerImpl) drawer).clearHost();
        }
        Object webView = ServiceRegistry.get(WebViewRequestHandler.class);
        if (webView instanceof WebViewDispatcher) {
            ((WebViewDispatcher) webView).clearListener();
        }
        Object nativePage = ServiceRegistry.get(NativePageListener.class);
        if (nativePage instanceof NativePageListenerImpl) {
            ((NativePageListenerImpl) nativePage).clearDelegate();
        }
    }

    private void initXPanel() {
        advise(new RiderMainActivity$AjcClosure117(new Object[]{this, Factory.makeJP(tjp116, this, this)}));
    }

    /**
     * The Flutter panel over the map.
     */
    static final void aroundBody116(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.flutterPageRouter = PageInstrumentFactory.createPageInstrument(activity, activity.flutterContainer, null);
        activity.flutterPageRouter.push(new XPanelFlutterPage(activity.mapContainer));
    }

    private void initComponents() {
        advise(new RiderMainActivity$AjcClosure15(new Object[]{this, Factory.makeJP(tjp14, this, this)}));
    }

    /**
     * The drawer: the rider's profile header above the menu.
     */
    static final void aroundBody14(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.addComponent(new UserProfileComponent(activity.findViewById(R.id.rider_main_drawer_header)));
        activity.addComponent(new MenuComponent(activity.findViewById(R.id.rider_main_drawer_menu)));
    }

    private void initAppStatus() {
        advise(new RiderMainActivity$AjcClosure121(new Object[]{this, Factory.makeJP(tjp120, this, this)}));
    }

    static final void aroundBody120(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.addComponent(new AppStatusComponent(activity.mContainer));
    }

    private void subscribeRpcErrors() {
        advise(new RiderMainActivityInvokeAroundBody76(new Object[]{this, Factory.makeJP(tjp76, this, this)}));
    }

    static final void aroundBody76(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.rpcErrorDisposable = RpcErrorRepo.getInstance().subscribeErrors(
                activity::isHandledRpcError, activity::onRpcError, error -> activity.logger.error("subscribeErrors error: " + error));
    }

    private void unsubscribeRpcErrors() {
        advise(new RiderMainActivityInvokeAroundBody80(new Object[]{this, Factory.makeJP(tjp80, this, this)}));
    }

    static final void aroundBody80(RiderMainActivity activity, JoinPoint joinPoint) {
        if (activity.rpcErrorDisposable != null && !activity.rpcErrorDisposable.isDisposed()) {
            activity.rpcErrorDisposable.dispose();
        }
        activity.rpcErrorDisposable = null;
    }

    private boolean isHandledRpcError(RpcErrorRepo.RpcErrorModel model) {
        return Conversions.booleanValue(advise(new RiderMainActivityInvokeAroundBody84WithRpcError(new Object[]{this, model, Factory.makeJP(tjp84, this, this, model)})));
    }

    /**
     * Token and account errors belong to the session service; this screen takes the rest.
     */
    static final boolean aroundBody84(RiderMainActivity activity, RpcErrorRepo.RpcErrorModel model, JoinPoint joinPoint) {
        RpcErrorRepo repo = RpcErrorRepo.getInstance();
        return model != null && !repo.isTokenInvalid(model) && !repo.isUserBlocked(model);
    }

    private void onRpcError(RpcErrorRepo.RpcErrorModel model) {
        advise(new RiderMainActivityInvokeAroundBody86WithRpcError(new Object[]{this, model, Factory.makeJP(tjp86, this, this, model)}));
    }

    /**
     * An error with a page to show opens it in the web container; any other shows its message.
     */
    static final void aroundBody86(RiderMainActivity activity, RpcErrorRepo.RpcErrorModel model, JoinPoint joinPoint) {
        activity.logger.info("onRpcError " + model);
        if (!TextUtils.isEmpty(model.mH5Url)) {
            activity.showCodeErrorPage(model);
        } else {
            activity.showRpcErrorToast(model);
        }
    }

    private void showCodeErrorPage(RpcErrorRepo.RpcErrorModel model) {
        advise(new RiderMainActivityInvokeAroundBody88WithRpcError(new Object[]{this, model, Factory.makeJP(tjp88, this, this, model)}));
    }

    static final void aroundBody88(RiderMainActivity activity, RpcErrorRepo.RpcErrorModel model, JoinPoint joinPoint) {
        if (activity.hasPage(activity.webPageRouter, RiderWebPage.class)) {
            return;
        }
        Bundle args = new Bundle();
        WebConfig config = RiderWebPage.createDefaultConfig();
        config.url = model.mH5Url;
        args.putParcelable("WebPage.Key.WebConfig", config);
        args.putInt("extra_error_code", model.mErrorNo);
        activity.openWebPage(RiderWebPage.class, args);
    }

    private void showRpcErrorToast(RpcErrorRepo.RpcErrorModel model) {
        advise(new RiderMainActivityInvokeAroundBody98WithRpcError(new Object[]{this, model, Factory.makeJP(tjp98, this, this, model)}));
    }

    static final void aroundBody98(RiderMainActivity activity, RpcErrorRepo.RpcErrorModel model, JoinPoint joinPoint) {
        ToastUtils.showText(activity, model.mErrorMsg);
    }

    private boolean hasPage(PageInstrument instrument, Class pageClass) {
        return Conversions.booleanValue(advise(new RiderMainActivityInvokeAroundBody96WithPageInstrument(new Object[]{this, instrument, pageClass, Factory.makeJP(tjp96, this, this, instrument, pageClass)})));
    }

    static final boolean aroundBody96(RiderMainActivity activity, PageInstrument instrument, Class pageClass, JoinPoint joinPoint) {
        return instrument != null && instrument.hasPageOfType(pageClass);
    }

    private void checkUpgrade() {
        advise(new RiderMainActivityInvokeAroundBody66(new Object[]{this, Factory.makeJP(tjp66, this, this)}));
    }

    static final void aroundBody66(RiderMainActivity activity, JoinPoint joinPoint) {
        new UpgradeManager().checkUpgrade(new RiderMainActivity$2(activity));
    }

    public void showUpgradeDialog(UpgradeEntity entity) {
        advise(new RiderMainActivityInvokeAroundBody4WithUpgrade(new Object[]{this, entity, Factory.makeJP(tjp4, this, this, entity)}));
    }

    static final void aroundBody4(RiderMainActivity activity, UpgradeEntity entity, JoinPoint joinPoint) {
        activity.runOnUiThread(new RiderMainActivity$3(activity, entity));
    }

    private void loadSplashBanner() {
        advise(new RiderMainActivityInvokeAroundBody68(new Object[]{this, Factory.makeJP(tjp68, this, this)}));
    }

    /**
     * Fetches the banner the launcher shows next time.
     */
    static final void aroundBody68(RiderMainActivity activity, JoinPoint joinPoint) {
        RiderRpcManager.createService(SplashRpc.class).getSplashBanner(new RiderMainActivity$5(activity, new SplashBannerStorage()));
    }

    private void loadSplashImage(String url) {
        advise(new RiderMainActivityInvokeAroundBody70WithString(new Object[]{this, url, Factory.makeJP(tjp70, this, this, url)}));
    }

    /**
     * Loads the banner image into the image cache so the launcher shows it at once.
     */
    static final void aroundBody70(RiderMainActivity activity, String url, JoinPoint joinPoint) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).preload();
        }
    }

    private void requestOverlayPermission() {
        advise(new RiderMainActivity$AjcClosure113(new Object[]{this, Factory.makeJP(tjp112, this, this)}));
    }

    /**
     * The Flutter side is told whether overlays are allowed, then the rider is asked if needed.
     */
    static final void aroundBody112(RiderMainActivity activity, JoinPoint joinPoint) {
        PlatformPlugin platform = ServiceRegistry.get(PlatformPlugin.class);
        if (platform != null) {
            platform.setAndroidDrawOverlayPermissionGranted(IconFlyPermissionUtil.hasOverlayPermission(activity), result -> { });
        }
        IconFlyPermissionUtil.requestPermissionIfNeeded();
    }

    private void handleIntent(Intent intent) {
        advise(new RiderMainActivityInvokeAroundBody62WithIntent(new Object[]{this, intent, Factory.makeJP(tjp62, this, this, intent)}));
    }

    /**
     * An intent carrying a route (the "url" extra or its data) opens it.
     */
    static final void aroundBody62(RiderMainActivity activity, Intent intent, JoinPoint joinPoint) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url) && intent.getData() != null) {
            url = intent.getData().toString();
        }
        if (!TextUtils.isEmpty(url) && Router.getTarget(url) != RiderMainActivity.class) {
            activity.openUrl(url);
        }
    }

    private void openUrl(String url) {
        advise(new RiderMainActivityInvokeAroundBody94WithString(new Object[]{this, url, Factory.makeJP(tjp94, this, this, url)}));
    }

    static final void aroundBody94(RiderMainActivity activity, String url, JoinPoint joinPoint) {
        Router.getInstance().path(url).open();
    }

    // ---- page stacks ----

    @Override
    public PageInstrument createPageInstrument() {
        return (PageInstrument) advise(new RiderMainActivityInvokeAroundBody6Return(new Object[]{this, Factory.makeJP(tjp6, this, this)}));
    }

    /**
     * The activity's own pages and dialogs go to the web stack while it shows, else to the map
     * stack.
     */
    static final Object aroundBody6(RiderMainActivity activity, JoinPoint joinPoint) {
        return activity.isWebContainerVisible() ? activity.webPageRouter : activity.mapPageRouter;
    }

    public void openWebRoute(Request request, RouteCallback callback) {
        advise(new RiderMainActivity$AjcClosure17(new Object[]{this, request, callback, Factory.makeJP(tjp16, this, this, request, callback)}));
    }

    /**
     * Opens a route's page in the web stack of this screen rather than in a new activity.
     */
    static final void aroundBody16(RiderMainActivity activity, Request request, RouteCallback callback, JoinPoint joinPoint) {
        Class target = Router.getTarget(request.getUrl());
        boolean opened = target != null && Page.class.isAssignableFrom(target);
        if (opened) {
            activity.openWebPage(target, request.getExtras());
        }
        if (callback != null) {
            callback.onResult(request, opened);
        }
    }

    public void openWebPage(Class pageClass, Bundle args) {
        advise(new RiderMainActivityInvokeAroundBody48WithClassBundle(new Object[]{this, pageClass, args, Factory.makeJP(tjp48, this, this, pageClass, args)}));
    }

    static final void aroundBody48(RiderMainActivity activity, Class pageClass, Bundle args, JoinPoint joinPoint) {
        activity.setWebContainerVisible(true);
        activity.webPageRouter.push(PageFactory.createPage(pageClass, args));
    }

    public Page findPage(Class pageClass) {
        return (Page) advise(new RiderMainActivityInvokeAroundBody72ReturnClass(new Object[]{this, pageClass, Factory.makeJP(tjp72, this, this, pageClass)}));
    }

    /**
     * The top page of the web or the map stack when it is of the given class, else null.
     */
    static final Object aroundBody72(RiderMainActivity activity, Class pageClass, JoinPoint joinPoint) {
        for (PageInstrument instrument : new PageInstrument[]{activity.webPageRouter, activity.mapPageRouter}) {
            Page page = instrument == null ? null : instrument.getPage();
            if (pageClass.isInstance(page)) {
                return page;
            }
        }
        return null;
    }

    @Override
    public void onShowWebView(WebViewModel model) {
        advise(new RiderMainActivity$AjcClosure31(new Object[]{this, model, Factory.makeJP(tjp30, this, this, model)}));
    }

    /**
     * The Flutter side asks for a web page; while the screen is in the background the request
     * waits for the next resume.
     */
    static final void aroundBody30(RiderMainActivity activity, WebViewModel model, JoinPoint joinPoint) {
        if (model == null || TextUtils.isEmpty(model.getUrl())) {
            return;
        }
        WebViewRequestHandler handler = request -> {
            Bundle args = new Bundle();
            WebConfig config = RiderWebPage.createDefaultConfig();
            config.url = request.getUrl();
            args.putParcelable("WebPage.Key.WebConfig", config);
            activity.openWebPage(RiderWebPage.class, args);
        };
        if (activity.isInForeground()) {
            handler.handle(model);
        } else {
            activity.pendingHandler = handler;
            activity.pendingArgument = model;
        }
    }

    public void closeCodeErrorPage() {
        advise(new RiderMainActivityInvokeAroundBody52(new Object[]{this, Factory.makeJP(tjp52, this, this)}));
    }

    static final void aroundBody52(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.clearWebPages();
    }

    private void clearWebPages() {
        advise(new RiderMainActivityInvokeAroundBody92(new Object[]{this, Factory.makeJP(tjp92, this, this)}));
    }

    static final void aroundBody92(RiderMainActivity activity, JoinPoint joinPoint) {
        while (activity.webPageRouter.getPageCount() > 0) {
            activity.webPageRouter.removePage(activity.webPageRouter.getPage());
        }
        activity.setWebContainerVisible(false);
    }

    private boolean isWebContainerVisible() {
        return Conversions.booleanValue(advise(new RiderMainActivity$AjcClosure105(new Object[]{this, Factory.makeJP(tjp104, this, this)})));
    }

    static final boolean aroundBody104(RiderMainActivity activity, JoinPoint joinPoint) {
        return activity.webContainer != null && activity.webContainer.getVisibility() == View.VISIBLE;
    }

    private void setWebContainerVisible(boolean visible) {
        advise(new RiderMainActivity$AjcClosure109(new Object[]{this, Conversions.booleanObject(visible), Factory.makeJP(tjp108, this, this, Conversions.booleanObject(visible))}));
    }

    static final void aroundBody108(RiderMainActivity activity, boolean visible, JoinPoint joinPoint) {
        activity.webContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        activity.setToolbarVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void setToolbarVisibility(int visibility) {
        advise(new RiderMainActivityInvokeAroundBody42WithIndex(new Object[]{this, Conversions.intObject(visibility), Factory.makeJP(tjp42, this, this, Conversions.intObject(visibility))}));
    }

    static final void aroundBody42(RiderMainActivity activity, int visibility, JoinPoint joinPoint) {
        if (activity.toolbarView != null) {
            activity.toolbarView.setVisibility(visibility);
        }
    }

    private void updateTripState(boolean hasTrip) {
        advise(new RiderMainActivity$AjcClosure111(new Object[]{this, Conversions.booleanObject(hasTrip), Factory.makeJP(tjp110, this, this, Conversions.booleanObject(hasTrip))}));
    }

    /**
     * The toolbar shows whether a trip is running: dark on a trip, white otherwise.
     */
    static final void aroundBody110(RiderMainActivity activity, boolean hasTrip, JoinPoint joinPoint) {
        activity.logger.debug("updateTripState hasTrip: " + hasTrip);
        if (activity.mainToolbarTitleBar != null) {
            activity.mainToolbarTitleBar.setStyle(new TitleBarAttr(hasTrip ? R.color.rider_color_484a54 : R.color.white, 0));
            activity.toolbarTitleView.setTextColor(activity.getResources().getColor(hasTrip ? R.color.white : R.color.rider_color_33));
        }
    }

    public void updateToolbarIcon(int style) {
        advise(new RiderMainActivity$AjcClosure21(new Object[]{this, Conversions.intObject(style), Factory.makeJP(tjp20, this, this, Conversions.intObject(style))}));
    }

    /**
     * Style 0 shows the menu button on the left of the toolbar; any other style hides it.
     */
    static final void aroundBody20(RiderMainActivity activity, int style, JoinPoint joinPoint) {
        activity.toolbarMenuView.setVisibility(style == 0 ? View.VISIBLE : View.GONE);
    }

    public void refreshNavigation() {
        advise(new RiderMainActivityInvokeAroundBody58(new Object[]{this, Factory.makeJP(tjp58, this, this)}));
    }

    /**
     * After the navigation choice changes, the map page is built again.
     */
    static final void aroundBody58(RiderMainActivity activity, JoinPoint joinPoint) {
        if (activity.mapPage != null && !activity.hasPage(activity.mapPageRouter, GoogleNavigationPage.class)) {
            RiderMapPage old = activity.mapPage;
            activity.mapPage = new RiderMapPage();
            activity.mapPageRouter.push(activity.mapPage);
            activity.mapPageRouter.removePage(old);
        }
    }

    // ---- drawer ----

    @Override
    public void openDrawer() {
        advise(new RiderMainActivityInvokeAroundBody54(new Object[]{this, Factory.makeJP(tjp54, this, this)}));
    }

    static final void aroundBody54(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.drawerLayout.openDrawer(activity.drawerView);
    }

    public void closeDrawer() {
        advise(new RiderMainActivityInvokeAroundBody56(new Object[]{this, Factory.makeJP(tjp56, this, this)}));
    }

    static final void aroundBody56(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.drawerLayout.closeDrawer(activity.drawerView);
    }

    @Override
    public boolean isDrawerShown() {
        return Conversions.booleanValue(advise(new RiderMainActivityInvokeAroundBody90ReturnBoolean(new Object[]{this, Factory.makeJP(tjp90, this, this)})));
    }

    static final boolean aroundBody90(RiderMainActivity activity, JoinPoint joinPoint) {
        return activity.drawerLayout != null && activity.drawerLayout.isDrawerOpen(activity.drawerView);
    }

    // ---- Flutter hosts ----

    @Override
    public void injectFlutterActivityObserver(FlutterActivityInjector.Observer observer) {
        advise(new RiderMainActivity$AjcClosure25(new Object[]{this, observer, Factory.makeJP(tjp24, this, this, observer)}));
    }

    static final void aroundBody24(RiderMainActivity activity, FlutterActivityInjector.Observer observer, JoinPoint joinPoint) {
        activity.flutterObserver = observer;
    }

    @Override
    public void releaseObserver() {
        advise(new RiderMainActivity$AjcClosure27(new Object[]{this, Factory.makeJP(tjp26, this, this)}));
    }

    static final void aroundBody26(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.flutterObserver = null;
    }

    /**
     * The Flutter side opens the order settings page.
     */
    @Override
    public void openOrderSetting() {
        Router.getInstance().path("gsodarider://rider.didichuxing.com/main/configuration").open();
    }

    /**
     * The Flutter side goes back to this screen, closing what stands above it.
     */
    @Override
    public void gotoRootPage() {
        Router.getInstance().path("gsodarider://rider.didichuxing.com/main").open();
    }

    public boolean isInForeground() {
        return Conversions.booleanValue(advise(new RiderMainActivity$AjcClosure115(new Object[]{this, Factory.makeJP(tjp114, this, this)})));
    }

    static final boolean aroundBody114(RiderMainActivity activity, JoinPoint joinPoint) {
        return activity.isInForeground;
    }

    // ---- activity callbacks ----

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        advise(new RiderMainActivity$AjcClosure19(new Object[]{this, intent, Conversions.intObject(requestCode), options, Factory.makeJP(tjp18, this, this, new Object[]{intent, Conversions.intObject(requestCode), options})}));
    }

    static final void aroundBody18(RiderMainActivity activity, Intent intent, int requestCode, Bundle options, JoinPoint joinPoint) {
        activity.logger.debug("startActivityForResult " + intent + " requestCode: " + requestCode);
        activity.superStartActivityForResult(intent, requestCode, options);
    }

    private void superStartActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onTrimMemory(int level) {
        advise(new RiderMainActivity$AjcClosure23(new Object[]{this, Conversions.intObject(level), Factory.makeJP(tjp22, this, this, Conversions.intObject(level))}));
    }

    static final void aroundBody22(RiderMainActivity activity, int level, JoinPoint joinPoint) {
        activity.superOnTrimMemory(level);
        if (activity.flutterObserver != null) {
            activity.flutterObserver.onTrimMemory(level);
        }
    }

    private void superOnTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        advise(new RiderMainActivity$AjcClosure33(new Object[]{this, outState, Factory.makeJP(tjp32, this, this, outState)}));
    }

    static final void aroundBody32(RiderMainActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.superOnSaveInstanceState(outState);
    }

    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        advise(new RiderMainActivityInvokeAroundBody64WithBundle(new Object[]{this, savedInstanceState, Factory.makeJP(tjp64, this, this, savedInstanceState)}));
    }

    static final void aroundBody64(RiderMainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnRestoreInstanceState(savedInstanceState);
    }

    private void superOnRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        advise(new RiderMainActivityInvokeAroundBody60WithBundle(new Object[]{this, savedInstanceState, Factory.makeJP(tjp60, this, this, savedInstanceState)}));
    }

    static final void aroundBody60(RiderMainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnPostCreate(savedInstanceState);
        activity.logger.info("onPostCreate");
    }

    private void superOnPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        advise(new RiderMainActivity$AjcClosure35(new Object[]{this, Factory.makeJP(tjp34, this, this)}));
    }

    static final void aroundBody34(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
    }

    private void superOnStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        advise(new RiderMainActivity$AjcClosure37(new Object[]{this, Factory.makeJP(tjp36, this, this)}));
    }

    /**
     * A web-view request that came while in the background is handled now.
     */
    static final void aroundBody36(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        activity.isInForeground = true;
        activity.updateTripState(TripRepo.getInstance().hasTrip());
        if (activity.pendingHandler != null) {
            activity.mContainer.post(new RiderMainActivity$7(activity));
        }
    }

    private void superOnResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        advise(new RiderMainActivityInvokeAroundBody38(new Object[]{this, Factory.makeJP(tjp38, this, this)}));
    }

    static final void aroundBody38(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
    }

    private void superOnPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        advise(new RiderMainActivityInvokeAroundBody40(new Object[]{this, Factory.makeJP(tjp40, this, this)}));
    }

    static final void aroundBody40(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
        activity.isInForeground = false;
        if (activity.flutterObserver != null) {
            activity.flutterObserver.onActivityStop();
        }
    }

    private void superOnStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        advise(new RiderMainActivityInvokeAroundBody44WithIntent(new Object[]{this, intent, Factory.makeJP(tjp44, this, this, intent)}));
    }

    static final void aroundBody44(RiderMainActivity activity, Intent intent, JoinPoint joinPoint) {
        activity.superOnNewIntent(intent);
        activity.setIntent(intent);
        activity.handleIntent(intent);
    }

    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        advise(new RiderMainActivityInvokeAroundBody50(new Object[]{this, Factory.makeJP(tjp50, this, this)}));
    }

    /**
     * Back closes the drawer, then goes through the page stacks; the main screen itself is only
     * moved to the back, never finished.
     */
    static final void aroundBody50(RiderMainActivity activity, JoinPoint joinPoint) {
        if (!activity.handleBack()) {
            activity.moveTaskToBack(true);
        }
    }

    private boolean handleBack() {
        return Conversions.booleanValue(advise(new RiderMainActivity$AjcClosure107(new Object[]{this, Factory.makeJP(tjp106, this, this)})));
    }

    static final boolean aroundBody106(RiderMainActivity activity, JoinPoint joinPoint) {
        if (activity.isDrawerShown()) {
            activity.closeDrawer();
            return true;
        }
        if (activity.isWebContainerVisible() && activity.webPageRouter.getPageCount() > 0) {
            if (activity.webPageRouter.getPage().onHandleBack()) {
                return true;
            }
            activity.webPageRouter.removePage(activity.webPageRouter.getPage());
            return true;
        }
        Page top = activity.mapPageRouter.getPage();
        if (top != null && top.onHandleBack()) {
            return true;
        }
        if (activity.mapPageRouter.getPageCount() > 1) {
            activity.mapPageRouter.removePage(top);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        advise(new RiderMainActivityInvokeAroundBody46(new Object[]{this, Factory.makeJP(tjp46, this, this)}));
    }

    static final void aroundBody46(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.unsubscribeRpcErrors();
        activity.unregisterFlutterHosts();
        if (RNacho.getInstance().getNavigator() instanceof RiderMainActivity$6) {
            RNacho.getInstance().setNavigator(null);
        }
        if (activity.flutterObserver != null) {
            activity.flutterObserver.onActivityDestroy();
            activity.flutterObserver = null;
        }
        activity.superOnDestroy();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        advise(new RiderMainActivity$AjcClosure123(new Object[]{this, Factory.makeJP(tjp122, this, this)}));
    }

    static final void aroundBody122(RiderMainActivity activity, JoinPoint joinPoint) {
        activity.superOnAttachedToWindow();
        activity.logger.info("onAttachedToWindow");
    }

    private void superOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Follows the drawer: opening it closes nothing else, and its state is logged.
     */
    static class DrawerLayoutListener extends DrawerLayout.SimpleDrawerListener {
        private static JoinPoint.StaticPart closedPart;
        private static JoinPoint.StaticPart openedPart;
        private static JoinPoint.StaticPart shownPart;
        final RiderMainActivity activity;

        static {
            Factory f = new Factory("RiderMainActivity.java", DrawerLayoutListener.class);
            closedPart = f.makeSJP("method-execution", f.makeMethodSig("1", "onDrawerClosed", "com.didi.rider.business.main.RiderMainActivity$DrawerLayoutListener", "android.view.View", "drawerView", "", "void"), 1040);
            openedPart = f.makeSJP("method-execution", f.makeMethodSig("1", "onDrawerOpened", "com.didi.rider.business.main.RiderMainActivity$DrawerLayoutListener", "android.view.View", "drawerView", "", "void"), 1048);
            shownPart = f.makeSJP("method-execution", f.makeMethodSig("2", "onDrawerShown", "com.didi.rider.business.main.RiderMainActivity$DrawerLayoutListener", "android.view.View", "drawerView", "", "void"), 1056);
        }

        DrawerLayoutListener(RiderMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            advise(new DrawerClosedInvoke(new Object[]{this, drawerView, Factory.makeJP(closedPart, this, this, drawerView)}));
        }

        static final void onDrawerClosed_aroundBody0(DrawerLayoutListener listener, View drawerView, JoinPoint joinPoint) {
            listener.activity.logger.debug("onDrawerClosed");
        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            advise(new DrawerOpenedInvoke(new Object[]{this, drawerView, Factory.makeJP(openedPart, this, this, drawerView)}));
        }

        static final void onDrawerOpened_aroundBody2(DrawerLayoutListener listener, View drawerView, JoinPoint joinPoint) {
            listener.activity.logger.debug("onDrawerOpened");
            listener.onDrawerShown(drawerView);
        }

        private void onDrawerShown(View drawerView) {
            advise(new DrawerOpenedInvoke2(new Object[]{this, drawerView, Factory.makeJP(shownPart, this, this, drawerView)}));
        }

        /**
         * The drawer takes the focus for accessibility once it is fully shown.
         */
        static final void onDrawerOpened_aroundBody4(DrawerLayoutListener listener, View drawerView, JoinPoint joinPoint) {
            drawerView.requestFocus();
        }
    }
}
