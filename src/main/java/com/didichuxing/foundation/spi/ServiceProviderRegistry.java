/*
 * Keeps a fixed, process-wide catalog that maps each service interface to an ordered set of
 * implementation classes, and each implementation class to a Callable that constructs it. The
 * static initializer fills both maps once, when the class is first loaded, by calling register for
 * every pair; nothing else adds to them, since register is private and only the static block calls
 * it. Lookup takes two steps: a caller asks getImplementations for the classes behind an
 * interface, then passes each one to createInstance, which runs the stored factory and returns a
 * new object each time. Every method here is static synchronized, so all of them lock the class
 * object and never touch the shared maps at the same time.
 */
package com.didichuxing.foundation.spi;

import com.android.didi.bfflib.net.BffIntercepter;
import com.didi.beatles.im.glide4.BtsImageLoaderGlideModule;
import com.didi.beatles.im.plugin.IMHostServiceImpl;
import com.didi.beatles.im.plugin.robot.IMRobotPluginService;
import com.didi.beatles.im.plugin.street.IMGetStreetPluginService;
import com.didi.beatles.im.protocol.host.IMHostService;
import com.didi.beatles.im.protocol.plugin.IMPluginService;
import com.didi.beatles.im.utils.IMViewUtilImpl;
import com.didi.beatles.im.utils.imageloader.IBtsImageLoader;
import com.didi.beatles.im.utils.view.IMCmViewUtil;
import com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy;
import com.didi.foundation.sdk.application.ApplicationInitService;
import com.didi.foundation.sdk.application.ApplicationListener;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.downgrade.DowngradeServiceProvider;
import com.didi.foundation.sdk.im.IMContextProvider;
import com.didi.foundation.sdk.liveconnection.LiveConnectionLogListener;
import com.didi.foundation.sdk.liveconnection.LiveConnectionServiceImpl;
import com.didi.foundation.sdk.liveconnection.LiveConnectionServiceProvider;
import com.didi.foundation.sdk.location.LocationService;
import com.didi.foundation.sdk.location.LocationServiceProvider;
import com.didi.foundation.sdk.log.LogFileConfiguration;
import com.didi.foundation.sdk.login.LoginConfigServiceProvider;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.foundation.sdk.login.LoginServiceProvider;
import com.didi.foundation.sdk.push.PushServiceImpl;
import com.didi.foundation.sdk.push.PushServiceProvider;
import com.didi.foundation.sdk.service.ContextService;
import com.didi.foundation.sdk.service.ContextServiceProvider;
import com.didi.foundation.sdk.service.DeviceService;
import com.didi.foundation.sdk.service.DeviceServiceProvider;
import com.didi.foundation.sdk.service.FontService;
import com.didi.foundation.sdk.service.FontServiceProvider;
import com.didi.foundation.sdk.service.HttpService;
import com.didi.foundation.sdk.service.HttpServiceProvider;
import com.didi.foundation.sdk.service.LanguageSettingProvider;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.foundation.sdk.service.LocaleServiceProvider;
import com.didi.foundation.sdk.service.NetworkService;
import com.didi.foundation.sdk.service.NetworkServiceProvider;
import com.didi.foundation.sdk.service.ServerConfigProvider;
import com.didi.foundation.sdk.tts.DefaultTtsPlayer;
import com.didi.foundation.sdk.tts.TtsPlayer;
import com.didi.foundation.sdk.upgrade.UpgradeService;
import com.didi.foundation.sdk.upgrade.UpgradeServiceProvider;
import com.didi.onekeyshare.wrapper.FacebookPlatform;
import com.didi.onekeyshare.wrapper.CopyLinkPlatform;
import com.didi.onekeyshare.wrapper.InternationalPlatformShare;
import com.didi.onekeyshare.wrapper.PlatformShareHandler;
import com.didi.onekeyshare.wrapper.SmsShare;
import com.didi.onekeyshare.wrapper.SystemSharePlatform;
import com.didi.payment.base.service.IWalletService;
import com.didi.payment.commonsdk.push.PushServiceImpl2;
import com.didi.payment.commonsdk.push.PushService2;
import com.didi.payment.wallet.global.service.WalletServiceImpl;
import com.didi.rider.app.AppServerConfig;
import com.didi.rider.app.application.RiderApplicationLifeCycle;
import com.didi.rider.app.application.ApplicationInitializer;
import com.didi.rider.app.application.StatisticsInitializer;
import com.didi.rider.app.downgrade.DowngradeToggleService;
import com.didi.rider.app.sdk.im.RiderIMContext;
import com.didi.rider.app.sdk.log.RiderLogFileConfiguration;
import com.didi.rider.app.sdk.login.LoginConfigServiceImpl;
import com.didi.rider.app.sdk.login.RiderPassportCallback;
import com.didi.rider.business.setting.language.RiderLanguageSetting;
import com.didi.rider.data.user.passport.UserInfoSyncCallback;
import com.didi.rider.net.interceptor.HintContentInterceptor;
import com.didi.rider.net.interceptor.RiderHttpLogInterceptorWrapper;
import com.didi.rider.net.interceptor.TraceIdInterceptor;
import com.didi.rlab.uni_foundation.passport.PassportCallback;
import com.didi.rlab.uni_foundation.passport.UserInfoBridge;
import com.didi.sdk.apollo.ApolloInitializer;
import com.didi.sdk.apollo.swarm.ApolloDeviceInfoService;
import com.didi.sdk.apollo.swarm.ApolloLanguageService;
import com.didi.sdk.apollo.swarm.ApolloUserInfoService;
import com.didi.sdk.init.SdkInitializer;
import com.didi.sdk.omega.OmegaInitializer;
import com.didi.sdk.push.ISetting;
import com.didi.sdk.push.LogEventHandler;
import com.didi.sdk.push.LogUploadHandler;
import com.didi.sdk.push.PushCommonAdapterSetting;
import com.didi.sdk.push.PushConnectionListener;
import com.didi.sdk.push.PushInitedListener;
import com.didi.sdk.push.PushReConnectionHandler;
import com.didi.sdk.push.log.LogEventListener;
import com.didi.sdk.push.proxy.LogupBindListener;
import com.didi.sdk.push.ui.LogEventStateHandler;
import com.didi.security.wireless.adapter.AuthInterceptor;
import com.didi.security.wireless.adapter.SignInterceptor;
import com.didi.soda.web.interceptor.UrlInterceptor;
import com.didi.soda.web.interceptor.WebUrlInterceptor;
import com.didi.unifiedPay.component.activity.CouponsListWebActivityIntent;
import com.didi.unifiedPay.component.activity.RearEnterprisePayIntent;
import com.didi.unifiedPay.component.activity.WebActivityIntent;
import com.didi.unifiedPay.sdk.bankPay.BankPayIntent;
import com.didi.unifylogin.api.LoginActionApi;
import com.didi.unifylogin.api.LoginActionApiImpl;
import com.didi.unifylogin.api.LoginConstants;
import com.didi.unifylogin.api.LoginConstantsApi;
import com.didi.unifylogin.api.LoginInfoService;
import com.didi.unifylogin.api.LoginInfoProvider;
import com.didi.unifylogin.api.LoginListenerApi;
import com.didi.unifylogin.api.LoginListenerApiImpl;
import com.didi.unifylogin.api.LoginStoreApi;
import com.didi.unifylogin.api.LoginStoreApiImpl;
import com.didi.unifylogin.base.net.LoginNetInterceptor;
import com.didichuxing.bigdata.dp.locsdk.setting.LocationSetting;
import com.didichuxing.bigdata.dp.locsdk.setting.LocationSettingProvider;
import com.didichuxing.drtl.auto.AutoCompleteTextViewDrtl;
import com.didichuxing.drtl.auto.ButtonDrtl;
import com.didichuxing.drtl.auto.CheckBoxDrtl;
import com.didichuxing.drtl.auto.CompoundButtonDrtl;
import com.didichuxing.drtl.auto.ConstraintLayoutDrtl;
import com.didichuxing.drtl.auto.ConstraintLayoutParamsDrtl;
import com.didichuxing.drtl.auto.EditTextDrtl;
import com.didichuxing.drtl.auto.FrameLayoutDrtl;
import com.didichuxing.drtl.auto.FrameLayoutParamsDrtl;
import com.didichuxing.drtl.auto.GravityDrtl;
import com.didichuxing.drtl.auto.IDrtl;
import com.didichuxing.drtl.auto.ImageViewDrtl;
import com.didichuxing.drtl.auto.LayoutDirectionDrtl;
import com.didichuxing.drtl.auto.LayoutParamsDrtl;
import com.didichuxing.drtl.auto.LinearLayoutDrtl;
import com.didichuxing.drtl.auto.LinearLayoutParamsDrtl;
import com.didichuxing.drtl.auto.MarginLayoutParamsDrtl;
import com.didichuxing.drtl.auto.RecyclerViewDrtl;
import com.didichuxing.drtl.auto.RelativeLayoutDrtl;
import com.didichuxing.drtl.auto.RelativeLayoutParamsDrtl;
import com.didichuxing.drtl.auto.TextViewDrtl;
import com.didichuxing.drtl.auto.ViewDrtl;
import com.didichuxing.foundation.net.rpc.http.HttpRequestConverter;
import com.didichuxing.foundation.net.rpc.http.HttpResponseConverter;
import com.didichuxing.foundation.net.rpc.http.HttpRpcServiceFactory;
import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.util.Converter;
import com.didichuxing.mas.sdk.quality.report.utils.MasDomainService;
import com.didichuxing.omega.sdk.common.OmegaDomainService;
import com.didichuxing.security.challenge.DiChallengeInterceptor;
import com.didichuxing.swarm.toolkit.DeviceInfoService;
import com.didichuxing.swarm.toolkit.LanguageService;
import com.didichuxing.swarm.toolkit.UserInfoService;
import com.didiglobal.domainservice.DefaultDomainService;
import com.didiglobal.domainservice.IDomainService;
import com.rider.rlab_im_map_plugin.map.MapProvider;
import com.rider.rlab_im_map_plugin.map.MapProviderImpl;
import com.rider.rlab_im_map_plugin.nav.NavigationProvider;
import com.rider.rlab_im_map_plugin.nav.NavigationProviderImpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * 维护服务接口与实现间的映射关系
 */
public abstract class ServiceProviderRegistry {

    /**
     * 以Map维护服务接口与实现的映射关系
     */
    private static final Map<Class<?>, Set<Class<?>>> implementationsByInterface =
            new LinkedHashMap<>();

    /**
     * 以Map维护服务实现的实例化工厂
     */
    private static final Map<Class<?>, Callable<?>> factoriesByImplementation =
            new LinkedHashMap<>();

    static {
        /**
         * 以静态代码块生成服务接口与实现的映射关系
         */
        register(IMHostService.class, IMHostServiceImpl.class, new Callable<IMHostServiceImpl>() {
            // Each anonymous factory is a Callable typed to its concrete class, so register's
            // signature checks at compile time that the factory produces exactly the class it is
            // stored under. Its call method declares Exception, so a constructor failure reaches
            // createInstance's caller unchanged.
            @Override
            public IMHostServiceImpl call() throws Exception {
                // A direct constructor call rather than reflection, so the no-argument constructor
                // must be visible from this package. Every call yields a separate instance, and
                // nothing in this registry caches it.
                return new IMHostServiceImpl();
            }
        });
        // First of two IMPluginService implementations. Because implementations are kept in a
        // LinkedHashSet, getImplementations(IMPluginService.class) returns this class before
        // IMGetStreetPluginService, matching the order of these calls.
        register(IMPluginService.class, IMRobotPluginService.class, new Callable<IMRobotPluginService>() {
            @Override
            public IMRobotPluginService call() throws Exception {
                return new IMRobotPluginService();
            }
        });
        // Second IMPluginService entry: register finds the set created by the previous call and
        // appends to it instead of making a new one, so this interface ends up with two classes in
        // one set.
        register(IMPluginService.class, IMGetStreetPluginService.class, new Callable<IMGetStreetPluginService>() {
            @Override
            public IMGetStreetPluginService call() throws Exception {
                return new IMGetStreetPluginService();
            }
        });
        // An interface with a single registration still gets a one-element set. getImplementations
        // always hands back a set, so a caller that wants one provider has to take it from that
        // set itself.
        register(IBtsImageLoader.class, BtsImageLoaderGlideModule.class, new Callable<BtsImageLoaderGlideModule>() {
            @Override
            public BtsImageLoaderGlideModule call() throws Exception {
                return new BtsImageLoaderGlideModule();
            }
        });
        register(IMCmViewUtil.class, IMViewUtilImpl.class, new Callable<IMViewUtilImpl>() {
            @Override
            public IMViewUtilImpl call() throws Exception {
                return new IMViewUtilImpl();
            }
        });
        // Starts four AbsPlatformWebPageProxy registrations: this class, RearEnterprisePayIntent,
        // WebActivityIntent, then BankPayIntent. Their iteration order is exactly this sequence,
        // so reordering these calls changes which class a caller iterating the set sees first.
        register(AbsPlatformWebPageProxy.class, CouponsListWebActivityIntent.class, new Callable<CouponsListWebActivityIntent>() {
            @Override
            public CouponsListWebActivityIntent call() throws Exception {
                return new CouponsListWebActivityIntent();
            }
        });
        register(AbsPlatformWebPageProxy.class, RearEnterprisePayIntent.class, new Callable<RearEnterprisePayIntent>() {
            @Override
            public RearEnterprisePayIntent call() throws Exception {
                return new RearEnterprisePayIntent();
            }
        });
        register(AbsPlatformWebPageProxy.class, WebActivityIntent.class, new Callable<WebActivityIntent>() {
            @Override
            public WebActivityIntent call() throws Exception {
                return new WebActivityIntent();
            }
        });
        register(AbsPlatformWebPageProxy.class, BankPayIntent.class, new Callable<BankPayIntent>() {
            @Override
            public BankPayIntent call() throws Exception {
                return new BankPayIntent();
            }
        });
        // ApplicationInitService and ApplicationListener are separate keys, so each interface's
        // set holds only the classes registered under it. ApplicationInitService gets just
        // ApplicationInitializer here.
        register(ApplicationInitService.class, ApplicationInitializer.class, new Callable<ApplicationInitializer>() {
            @Override
            public ApplicationInitializer call() throws Exception {
                return new ApplicationInitializer();
            }
        });
        // Opens the three ApplicationListener entries: StatisticsInitializer,
        // FoundationApplicationListener, then RiderApplicationLifeCycle. A caller that notifies
        // listeners in set order reaches them in this order.
        register(ApplicationListener.class, StatisticsInitializer.class, new Callable<StatisticsInitializer>() {
            @Override
            public StatisticsInitializer call() throws Exception {
                return new StatisticsInitializer();
            }
        });
        register(ApplicationListener.class, FoundationApplicationListener.class, new Callable<FoundationApplicationListener>() {
            @Override
            public FoundationApplicationListener call() throws Exception {
                return new FoundationApplicationListener();
            }
        });
        register(ApplicationListener.class, RiderApplicationLifeCycle.class, new Callable<RiderApplicationLifeCycle>() {
            @Override
            public RiderApplicationLifeCycle call() throws Exception {
                return new RiderApplicationLifeCycle();
            }
        });
        register(DowngradeServiceProvider.class, DowngradeToggleService.class, new Callable<DowngradeToggleService>() {
            @Override
            public DowngradeToggleService call() throws Exception {
                return new DowngradeToggleService();
            }
        });
        // Each interface in the stretch from DowngradeServiceProvider through
        // UpgradeServiceProvider is registered once, so each of their sets has size one and the
        // single class is the only one this registry can build for that interface.
        register(IMContextProvider.class, RiderIMContext.class, new Callable<RiderIMContext>() {
            @Override
            public RiderIMContext call() throws Exception {
                return new RiderIMContext();
            }
        });
        register(LiveConnectionServiceProvider.class, LiveConnectionServiceImpl.class, new Callable<LiveConnectionServiceImpl>() {
            @Override
            public LiveConnectionServiceImpl call() throws Exception {
                return new LiveConnectionServiceImpl();
            }
        });
        // The bound P extends S on register means this line compiles only because LocationService
        // is a subtype of LocationServiceProvider. The same check applies to every pair in this
        // block, so a mismatched pair fails at build time rather than at lookup.
        register(LocationServiceProvider.class, LocationService.class, new Callable<LocationService>() {
            @Override
            public LocationService call() throws Exception {
                return new LocationService();
            }
        });
        register(LogFileConfiguration.class, RiderLogFileConfiguration.class, new Callable<RiderLogFileConfiguration>() {
            @Override
            public RiderLogFileConfiguration call() throws Exception {
                return new RiderLogFileConfiguration();
            }
        });
        register(LoginConfigServiceProvider.class, LoginConfigServiceImpl.class, new Callable<LoginConfigServiceImpl>() {
            @Override
            public LoginConfigServiceImpl call() throws Exception {
                return new LoginConfigServiceImpl();
            }
        });
        register(LoginServiceProvider.class, LoginService.class, new Callable<LoginService>() {
            @Override
            public LoginService call() throws Exception {
                return new LoginService();
            }
        });
        register(PushServiceProvider.class, PushServiceImpl.class, new Callable<PushServiceImpl>() {
            @Override
            public PushServiceImpl call() throws Exception {
                return new PushServiceImpl();
            }
        });
        register(ContextServiceProvider.class, ContextService.class, new Callable<ContextService>() {
            @Override
            public ContextService call() throws Exception {
                return new ContextService();
            }
        });
        register(DeviceServiceProvider.class, DeviceService.class, new Callable<DeviceService>() {
            @Override
            public DeviceService call() throws Exception {
                return new DeviceService();
            }
        });
        register(FontServiceProvider.class, FontService.class, new Callable<FontService>() {
            @Override
            public FontService call() throws Exception {
                return new FontService();
            }
        });
        register(HttpServiceProvider.class, HttpService.class, new Callable<HttpService>() {
            @Override
            public HttpService call() throws Exception {
                return new HttpService();
            }
        });
        register(LanguageSettingProvider.class, RiderLanguageSetting.class, new Callable<RiderLanguageSetting>() {
            @Override
            public RiderLanguageSetting call() throws Exception {
                return new RiderLanguageSetting();
            }
        });
        register(LocaleServiceProvider.class, LocaleService.class, new Callable<LocaleService>() {
            @Override
            public LocaleService call() throws Exception {
                return new LocaleService();
            }
        });
        register(NetworkServiceProvider.class, NetworkService.class, new Callable<NetworkService>() {
            @Override
            public NetworkService call() throws Exception {
                return new NetworkService();
            }
        });
        register(ServerConfigProvider.class, AppServerConfig.class, new Callable<AppServerConfig>() {
            @Override
            public AppServerConfig call() throws Exception {
                return new AppServerConfig();
            }
        });
        register(TtsPlayer.class, DefaultTtsPlayer.class, new Callable<DefaultTtsPlayer>() {
            @Override
            public DefaultTtsPlayer call() throws Exception {
                return new DefaultTtsPlayer();
            }
        });
        register(UpgradeServiceProvider.class, UpgradeService.class, new Callable<UpgradeService>() {
            @Override
            public UpgradeService call() throws Exception {
                return new UpgradeService();
            }
        });
        // Five PlatformShareHandler classes follow. The set's order is CopyLinkPlatform,
        // FacebookPlatform, InternationalPlatformShare, SystemSharePlatform, then SmsShare, fixed
        // by the order of these calls and not by class name or any priority value.
        register(PlatformShareHandler.class, CopyLinkPlatform.class, new Callable<CopyLinkPlatform>() {
            @Override
            public CopyLinkPlatform call() throws Exception {
                return new CopyLinkPlatform();
            }
        });
        register(PlatformShareHandler.class, FacebookPlatform.class, new Callable<FacebookPlatform>() {
            @Override
            public FacebookPlatform call() throws Exception {
                return new FacebookPlatform();
            }
        });
        register(PlatformShareHandler.class, InternationalPlatformShare.class, new Callable<InternationalPlatformShare>() {
            @Override
            public InternationalPlatformShare call() throws Exception {
                return new InternationalPlatformShare();
            }
        });
        register(PlatformShareHandler.class, SystemSharePlatform.class, new Callable<SystemSharePlatform>() {
            @Override
            public SystemSharePlatform call() throws Exception {
                return new SystemSharePlatform();
            }
        });
        // Last PlatformShareHandler entry. After this call the set for that interface has size
        // five: the five classes are distinct, and LinkedHashSet would have dropped a repeat.
        register(PlatformShareHandler.class, SmsShare.class, new Callable<SmsShare>() {
            @Override
            public SmsShare call() throws Exception {
                return new SmsShare();
            }
        });
        register(IWalletService.class, WalletServiceImpl.class, new Callable<WalletServiceImpl>() {
            @Override
            public WalletServiceImpl call() throws Exception {
                return new WalletServiceImpl();
            }
        });
        // PushService2 is a separate key from PushServiceProvider above. getImplementations
        // matches on the exact Class object, so a class is found only under the interface it was
        // registered with, never under that interface's supertypes.
        register(PushService2.class, PushServiceImpl2.class, new Callable<PushServiceImpl2>() {
            @Override
            public PushServiceImpl2 call() throws Exception {
                return new PushServiceImpl2();
            }
        });
        // Factories are keyed by Class identity, so createInstance needs the exact class
        // registered here. A subclass of RiderPassportCallback, for example, would find no
        // factory.
        register(PassportCallback.class, RiderPassportCallback.class, new Callable<RiderPassportCallback>() {
            @Override
            public RiderPassportCallback call() throws Exception {
                return new RiderPassportCallback();
            }
        });
        register(UserInfoBridge.class, UserInfoSyncCallback.class, new Callable<UserInfoSyncCallback>() {
            @Override
            public UserInfoSyncCallback call() throws Exception {
                return new UserInfoSyncCallback();
            }
        });
        // SdkInitializer gets OmegaInitializer first and ApolloInitializer second. Both sit in one
        // LinkedHashSet, so the order of these two calls is what fixes their iteration order.
        register(SdkInitializer.class, OmegaInitializer.class, new Callable<OmegaInitializer>() {
            @Override
            public OmegaInitializer call() throws Exception {
                return new OmegaInitializer();
            }
        });
        register(SdkInitializer.class, ApolloInitializer.class, new Callable<ApolloInitializer>() {
            @Override
            public ApolloInitializer call() throws Exception {
                return new ApolloInitializer();
            }
        });
        register(ISetting.class, PushCommonAdapterSetting.class, new Callable<PushCommonAdapterSetting>() {
            @Override
            public PushCommonAdapterSetting call() throws Exception {
                return new PushCommonAdapterSetting();
            }
        });
        // Two PushConnectionListener classes, PushReConnectionHandler and then PushInitedListener,
        // share one set in that order.
        register(PushConnectionListener.class, PushReConnectionHandler.class, new Callable<PushReConnectionHandler>() {
            @Override
            public PushReConnectionHandler call() throws Exception {
                return new PushReConnectionHandler();
            }
        });
        register(PushConnectionListener.class, PushInitedListener.class, new Callable<PushInitedListener>() {
            @Override
            public PushInitedListener call() throws Exception {
                return new PushInitedListener();
            }
        });
        // Four LogEventListener entries follow, in this order: LiveConnectionLogListener,
        // LogUploadHandler, LogEventHandler, LogEventStateHandler.
        register(LogEventListener.class, LiveConnectionLogListener.class, new Callable<LiveConnectionLogListener>() {
            @Override
            public LiveConnectionLogListener call() throws Exception {
                return new LiveConnectionLogListener();
            }
        });
        register(LogEventListener.class, LogUploadHandler.class, new Callable<LogUploadHandler>() {
            @Override
            public LogUploadHandler call() throws Exception {
                return new LogUploadHandler();
            }
        });
        register(LogEventListener.class, LogEventHandler.class, new Callable<LogEventHandler>() {
            @Override
            public LogEventHandler call() throws Exception {
                return new LogEventHandler();
            }
        });
        register(LogEventListener.class, LogEventStateHandler.class, new Callable<LogEventStateHandler>() {
            @Override
            public LogEventStateHandler call() throws Exception {
                return new LogEventStateHandler();
            }
        });
        // LogUploadHandler is registered a second time, now under LogupBindListener, so the class
        // appears in both interfaces' sets. factoriesByImplementation holds one factory per class,
        // so this put replaces the factory stored during the LogEventListener registration. Both
        // factories build a new LogUploadHandler, so createInstance returns the same kind of
        // object either way.
        register(LogupBindListener.class, LogUploadHandler.class, new Callable<LogUploadHandler>() {
            @Override
            public LogUploadHandler call() throws Exception {
                return new LogUploadHandler();
            }
        });
        register(WebUrlInterceptor.class, UrlInterceptor.class, new Callable<UrlInterceptor>() {
            @Override
            public UrlInterceptor call() throws Exception {
                return new UrlInterceptor();
            }
        });
        // Each of the five login API interfaces from here through LoginInfoService is registered
        // once, giving one-element sets.
        register(LoginConstantsApi.class, LoginConstants.class, new Callable<LoginConstants>() {
            @Override
            public LoginConstants call() throws Exception {
                return new LoginConstants();
            }
        });
        register(LoginActionApi.class, LoginActionApiImpl.class, new Callable<LoginActionApiImpl>() {
            @Override
            public LoginActionApiImpl call() throws Exception {
                return new LoginActionApiImpl();
            }
        });
        register(LoginListenerApi.class, LoginListenerApiImpl.class, new Callable<LoginListenerApiImpl>() {
            @Override
            public LoginListenerApiImpl call() throws Exception {
                return new LoginListenerApiImpl();
            }
        });
        register(LoginStoreApi.class, LoginStoreApiImpl.class, new Callable<LoginStoreApiImpl>() {
            @Override
            public LoginStoreApiImpl call() throws Exception {
                return new LoginStoreApiImpl();
            }
        });
        register(LoginInfoService.class, LoginInfoProvider.class, new Callable<LoginInfoProvider>() {
            @Override
            public LoginInfoProvider call() throws Exception {
                return new LoginInfoProvider();
            }
        });
        register(LocationSettingProvider.class, LocationSetting.class, new Callable<LocationSetting>() {
            @Override
            public LocationSetting call() throws Exception {
                return new LocationSetting();
            }
        });
        // First of 21 IDrtl registrations, the largest set in this registry. The set's order is
        // alphabetical by class name only because the calls are written that way, so a new class
        // must have its call placed where it should appear in iteration.
        register(IDrtl.class, AutoCompleteTextViewDrtl.class, new Callable<AutoCompleteTextViewDrtl>() {
            @Override
            public AutoCompleteTextViewDrtl call() throws Exception {
                return new AutoCompleteTextViewDrtl();
            }
        });
        register(IDrtl.class, ButtonDrtl.class, new Callable<ButtonDrtl>() {
            @Override
            public ButtonDrtl call() throws Exception {
                return new ButtonDrtl();
            }
        });
        register(IDrtl.class, CheckBoxDrtl.class, new Callable<CheckBoxDrtl>() {
            @Override
            public CheckBoxDrtl call() throws Exception {
                return new CheckBoxDrtl();
            }
        });
        // CompoundButtonDrtl is its own entry next to ButtonDrtl and CheckBoxDrtl. The registry
        // treats each class independently and records no subtype links between implementations.
        register(IDrtl.class, CompoundButtonDrtl.class, new Callable<CompoundButtonDrtl>() {
            @Override
            public CompoundButtonDrtl call() throws Exception {
                return new CompoundButtonDrtl();
            }
        });
        register(IDrtl.class, ConstraintLayoutDrtl.class, new Callable<ConstraintLayoutDrtl>() {
            @Override
            public ConstraintLayoutDrtl call() throws Exception {
                return new ConstraintLayoutDrtl();
            }
        });
        register(IDrtl.class, ConstraintLayoutParamsDrtl.class, new Callable<ConstraintLayoutParamsDrtl>() {
            @Override
            public ConstraintLayoutParamsDrtl call() throws Exception {
                return new ConstraintLayoutParamsDrtl();
            }
        });
        register(IDrtl.class, EditTextDrtl.class, new Callable<EditTextDrtl>() {
            @Override
            public EditTextDrtl call() throws Exception {
                return new EditTextDrtl();
            }
        });
        register(IDrtl.class, FrameLayoutDrtl.class, new Callable<FrameLayoutDrtl>() {
            @Override
            public FrameLayoutDrtl call() throws Exception {
                return new FrameLayoutDrtl();
            }
        });
        register(IDrtl.class, FrameLayoutParamsDrtl.class, new Callable<FrameLayoutParamsDrtl>() {
            @Override
            public FrameLayoutParamsDrtl call() throws Exception {
                return new FrameLayoutParamsDrtl();
            }
        });
        // GravityDrtl sits in the same set as the other IDrtl entries. The registry imposes
        // nothing beyond the P extends S bound and a no-argument constructor, so any IDrtl subtype
        // meeting both can be listed here.
        register(IDrtl.class, GravityDrtl.class, new Callable<GravityDrtl>() {
            @Override
            public GravityDrtl call() throws Exception {
                return new GravityDrtl();
            }
        });
        register(IDrtl.class, ImageViewDrtl.class, new Callable<ImageViewDrtl>() {
            @Override
            public ImageViewDrtl call() throws Exception {
                return new ImageViewDrtl();
            }
        });
        register(IDrtl.class, LayoutDirectionDrtl.class, new Callable<LayoutDirectionDrtl>() {
            @Override
            public LayoutDirectionDrtl call() throws Exception {
                return new LayoutDirectionDrtl();
            }
        });
        register(IDrtl.class, LayoutParamsDrtl.class, new Callable<LayoutParamsDrtl>() {
            @Override
            public LayoutParamsDrtl call() throws Exception {
                return new LayoutParamsDrtl();
            }
        });
        register(IDrtl.class, LinearLayoutDrtl.class, new Callable<LinearLayoutDrtl>() {
            @Override
            public LinearLayoutDrtl call() throws Exception {
                return new LinearLayoutDrtl();
            }
        });
        register(IDrtl.class, LinearLayoutParamsDrtl.class, new Callable<LinearLayoutParamsDrtl>() {
            @Override
            public LinearLayoutParamsDrtl call() throws Exception {
                return new LinearLayoutParamsDrtl();
            }
        });
        register(IDrtl.class, MarginLayoutParamsDrtl.class, new Callable<MarginLayoutParamsDrtl>() {
            @Override
            public MarginLayoutParamsDrtl call() throws Exception {
                return new MarginLayoutParamsDrtl();
            }
        });
        register(IDrtl.class, RecyclerViewDrtl.class, new Callable<RecyclerViewDrtl>() {
            @Override
            public RecyclerViewDrtl call() throws Exception {
                return new RecyclerViewDrtl();
            }
        });
        register(IDrtl.class, RelativeLayoutDrtl.class, new Callable<RelativeLayoutDrtl>() {
            @Override
            public RelativeLayoutDrtl call() throws Exception {
                return new RelativeLayoutDrtl();
            }
        });
        register(IDrtl.class, RelativeLayoutParamsDrtl.class, new Callable<RelativeLayoutParamsDrtl>() {
            @Override
            public RelativeLayoutParamsDrtl call() throws Exception {
                return new RelativeLayoutParamsDrtl();
            }
        });
        register(IDrtl.class, TextViewDrtl.class, new Callable<TextViewDrtl>() {
            @Override
            public TextViewDrtl call() throws Exception {
                return new TextViewDrtl();
            }
        });
        // Last IDrtl entry. ViewDrtl ends the set, so a caller that stops at its first match while
        // iterating reaches ViewDrtl only after the other twenty entries.
        register(IDrtl.class, ViewDrtl.class, new Callable<ViewDrtl>() {
            @Override
            public ViewDrtl call() throws Exception {
                return new ViewDrtl();
            }
        });
        // RpcServiceFactory has one implementation. Every createInstance call on
        // HttpRpcServiceFactory constructs a fresh object, because the registry stores callables
        // that construct objects, not the objects themselves.
        register(RpcServiceFactory.class, HttpRpcServiceFactory.class, new Callable<HttpRpcServiceFactory>() {
            @Override
            public HttpRpcServiceFactory call() throws Exception {
                return new HttpRpcServiceFactory();
            }
        });
        // Eight RpcInterceptor classes are registered from here through SignInterceptor. The set
        // keeps this order, DiChallengeInterceptor first and SignInterceptor last, for any caller
        // that applies interceptors in iteration order.
        register(RpcInterceptor.class, DiChallengeInterceptor.class, new Callable<DiChallengeInterceptor>() {
            @Override
            public DiChallengeInterceptor call() throws Exception {
                return new DiChallengeInterceptor();
            }
        });
        register(RpcInterceptor.class, AuthInterceptor.class, new Callable<AuthInterceptor>() {
            @Override
            public AuthInterceptor call() throws Exception {
                return new AuthInterceptor();
            }
        });
        register(RpcInterceptor.class, LoginNetInterceptor.class, new Callable<LoginNetInterceptor>() {
            @Override
            public LoginNetInterceptor call() throws Exception {
                return new LoginNetInterceptor();
            }
        });
        register(RpcInterceptor.class, BffIntercepter.class, new Callable<BffIntercepter>() {
            @Override
            public BffIntercepter call() throws Exception {
                return new BffIntercepter();
            }
        });
        register(RpcInterceptor.class, TraceIdInterceptor.class, new Callable<TraceIdInterceptor>() {
            @Override
            public TraceIdInterceptor call() throws Exception {
                return new TraceIdInterceptor();
            }
        });
        register(RpcInterceptor.class, HintContentInterceptor.class, new Callable<HintContentInterceptor>() {
            @Override
            public HintContentInterceptor call() throws Exception {
                return new HintContentInterceptor();
            }
        });
        register(RpcInterceptor.class, RiderHttpLogInterceptorWrapper.class, new Callable<RiderHttpLogInterceptorWrapper>() {
            @Override
            public RiderHttpLogInterceptorWrapper call() throws Exception {
                return new RiderHttpLogInterceptorWrapper();
            }
        });
        // Last interceptor entry; the RpcInterceptor set now holds eight classes.
        register(RpcInterceptor.class, SignInterceptor.class, new Callable<SignInterceptor>() {
            @Override
            public SignInterceptor call() throws Exception {
                return new SignInterceptor();
            }
        });
        // Converter gets two classes, HttpRequestConverter and then HttpResponseConverter, in one
        // ordered set.
        register(Converter.class, HttpRequestConverter.class, new Callable<HttpRequestConverter>() {
            @Override
            public HttpRequestConverter call() throws Exception {
                return new HttpRequestConverter();
            }
        });
        register(Converter.class, HttpResponseConverter.class, new Callable<HttpResponseConverter>() {
            @Override
            public HttpResponseConverter call() throws Exception {
                return new HttpResponseConverter();
            }
        });
        // LanguageService, DeviceInfoService and UserInfoService below are three distinct keys
        // with one implementation each.
        register(LanguageService.class, ApolloLanguageService.class, new Callable<ApolloLanguageService>() {
            @Override
            public ApolloLanguageService call() throws Exception {
                return new ApolloLanguageService();
            }
        });
        register(DeviceInfoService.class, ApolloDeviceInfoService.class, new Callable<ApolloDeviceInfoService>() {
            @Override
            public ApolloDeviceInfoService call() throws Exception {
                return new ApolloDeviceInfoService();
            }
        });
        register(UserInfoService.class, ApolloUserInfoService.class, new Callable<ApolloUserInfoService>() {
            @Override
            public ApolloUserInfoService call() throws Exception {
                return new ApolloUserInfoService();
            }
        });
        // Three IDomainService classes follow in one set: OmegaDomainService, MasDomainService,
        // and DefaultDomainService last, after both others.
        register(IDomainService.class, OmegaDomainService.class, new Callable<OmegaDomainService>() {
            @Override
            public OmegaDomainService call() throws Exception {
                return new OmegaDomainService();
            }
        });
        register(IDomainService.class, MasDomainService.class, new Callable<MasDomainService>() {
            @Override
            public MasDomainService call() throws Exception {
                return new MasDomainService();
            }
        });
        register(IDomainService.class, DefaultDomainService.class, new Callable<DefaultDomainService>() {
            @Override
            public DefaultDomainService call() throws Exception {
                return new DefaultDomainService();
            }
        });
        register(MapProvider.class, MapProviderImpl.class, new Callable<MapProviderImpl>() {
            @Override
            public MapProviderImpl call() throws Exception {
                return new MapProviderImpl();
            }
        });
        // Final registration. When the static block ends, the maps hold every pair above.
        register(NavigationProvider.class, NavigationProviderImpl.class, new Callable<NavigationProviderImpl>() {
            @Override
            public NavigationProviderImpl call() throws Exception {
                return new NavigationProviderImpl();
            }
        });
    }

    /**
     * 将服务接口与实现维护到映射关系中
     */
    private static synchronized <S, P extends S> void register(Class<S> serviceInterface,
                                                              Class<P> implementation,
                                                              Callable<P> factory) {

        // Looks up any set already built for this interface, so repeated registrations under one
        // interface accumulate in a single set. A null result means this is the interface's first
        // entry.
        Set<Class<?>> implementations = implementationsByInterface.get(serviceInterface);
        if (implementations == null) {
            // LinkedHashSet keeps insertion order and ignores a second add of an equal class, so
            // registering the same pair twice leaves the set unchanged.
            implementations = new LinkedHashSet<>();
        }

        implementations.add(implementation);
        // When the set already existed, this put stores the same object again and changes nothing.
        // It matters only on an interface's first registration, when the new set must be stored.
        // Because the map is a LinkedHashMap, re-putting an existing key does not move it, so each
        // interface keeps the position of its first registration.
        implementationsByInterface.put(serviceInterface, implementations);

        // Keyed by implementation alone, so a class registered under two interfaces keeps only the
        // factory from its latest register call.
        factoriesByImplementation.put(implementation, factory);
    }

    /**
     * 获取指定服务接口的所有实现
     */
    public static synchronized <S> Set<Class<? extends S>> getImplementations(Class<S> serviceInterface) {
        // The double cast through Object is needed because Set<Class<?>> cannot be cast directly
        // to Set<Class<? extends S>>. It holds because register's bound P extends S ensured every
        // class stored under a key is a subtype of that key.
        @SuppressWarnings("unchecked")
        final Set<Class<? extends S>> implementations =
                (Set<Class<? extends S>>) (Object) implementationsByInterface.get(serviceInterface);
        // An interface that was never registered yields an empty immutable set rather than null,
        // so callers can iterate without a null check.
        if (implementations == null) {
            return Collections.emptySet();
        }
        // Returns a read-only view of the stored set, not a copy: callers cannot add or remove
        // classes, and iteration follows registration order. The view cannot shift under a caller,
        // since after class initialization no code here modifies the set.
        return Collections.unmodifiableSet(implementations);
    }

    /**
     * 以implementation注册的工厂实例化服务
     */
    static synchronized <S> S createInstance(Class<? extends S> implementation) throws Exception {
        // The cast is unchecked but holds because register stored each factory as Callable<P>
        // under Class<P>, so the factory found for a class produces that class.
        @SuppressWarnings("unchecked")
        final Callable<? extends S> factory =
                (Callable<? extends S>) factoriesByImplementation.get(implementation);
        // Each call runs the factory again, returning a new object and passing on any exception
        // its constructor throws. The argument should come from getImplementations: for a class
        // with no stored factory the lookup yields null, and this line throws
        // NullPointerException.
        return factory.call();
    }
}
