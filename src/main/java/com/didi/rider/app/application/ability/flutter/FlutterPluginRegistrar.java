/*
 * Wires the native app to Flutter by registering platform channels and plugins on one
 * BinaryMessenger, each paired with a native object that handles its calls. Some handlers are
 * registered through static channel register calls and others through plugin instances attached in
 * place; this class keeps no reference to either. The single static LOCATION_BRIDGE is also added
 * as a listener on the rider location service, so native location updates reach the Flutter-side
 * location plugin.
 */
package com.didi.rider.app.application.ability.flutter;

import com.didi.rider.app.sdk.im.IMDowngradeHelperImpl;
import com.didi.rider.data.phoneprotection.PhoneProtectCallback;
import com.didi.rider.flutter.map.impl.MapElementServiceImpl;
import com.didi.rider.flutter.map.impl.MapNavigationServiceImpl;
import com.didi.rider.flutter.map.impl.MapServiceImpl;
import com.didi.rider.flutter.map.impl.TraceStatisticsImpl;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rider.service.push.SocketPushListener;
import com.didi.rlab.uni_business.clock.ClockChannel;
import com.didi.rlab.uni_business.drawer.DrawerChannel;
import com.didi.rlab.uni_business.drawer.DrawerControllerImpl;
import com.didi.rlab.uni_business.evaluation.EvaluationChannel;
import com.didi.rlab.uni_business.evaluation.EvaluationListenerImpl;
import com.didi.rlab.uni_business.nativedata.FetchDataChannel;
import com.didi.rlab.uni_business.helmet_check.HelmetCheckChannel;
import com.didi.rlab.uni_business.jsbridge.RiderJsBridgeServicePlugin;
import com.didi.rlab.uni_business.main_activity.MainActivityPlugin;
import com.didi.rlab.uni_business.mapevent.HandlingState;
import com.didi.rlab.uni_business.mapevent.MapEventChannel;
import com.didi.rlab.uni_business.nativepage.NativePageChannel;
import com.didi.rlab.uni_business.nativepage.NativePageListenerImpl;
import com.didi.rlab.uni_business.h.PhoneProtectChannel;
import com.didi.rlab.uni_business.platform.PlatformPlugin;
import com.didi.rlab.uni_business.i.PushNativeChannel;
import com.didi.rlab.uni_business.trip_manage.RiderWorkStatePlugin;
import com.didi.rlab.uni_business.trip_manage.TripServiceChannel;
import com.didi.rlab.uni_business.webview.ShowWebViewChannel;
import com.didi.rlab.uni_business.webview.WebViewDispatcher;
import com.didi.rlab.uni_foundation.apollo.ApolloChannel;
import com.didi.rlab.uni_foundation.device.DeviceChannel;
import com.didi.rlab.uni_foundation.device.DeviceServiceImpl;
import com.didi.rlab.uni_foundation.diface.DiFaceChannel;
import com.didi.rlab.uni_foundation.e.ChannelBinder;
import com.didi.rlab.uni_foundation.e.NoopEventCallback;
import com.didi.rlab.uni_foundation.im.IMChannel;
import com.didi.rlab.uni_foundation.im.IMServicePlugin;
import com.didi.rlab.uni_foundation.location.LocationChannel;
import com.didi.rlab.uni_foundation.location.LocationProviderImpl;
import com.didi.rlab.uni_foundation.location.LocationServicePlugin;
import com.didi.rlab.uni_foundation.map.MapNavigationChannel;
import com.didi.rlab.uni_foundation.map.MapServiceChannel;
import com.didi.rlab.uni_foundation.map.MapServicePlugin;
import com.didi.rlab.uni_foundation.map_element.MapElementChannel;
import com.didi.rlab.uni_foundation.network.NetworkReachabilityPlugin;
import com.didi.rlab.uni_foundation.passport.PassportChannel;
import com.didi.rlab.uni_foundation.passport.PassportServiceImpl;
import com.didi.rlab.uni_foundation.socket.SocketChannel;
import com.didi.rlab.uni_foundation.socket.SocketServicePlugin;
import com.didi.rlab.uni_foundation.trace.TraceStatisticsChannel;
import com.didi.rlab.uni_foundation.tts.TTSChannel;
import com.didi.rlab.uni_foundation.tts.TTSServiceImpl;

import io.flutter.plugin.common.BinaryMessenger;

public final class FlutterPluginRegistrar {
    /**
     * Held statically, so every call to registerChannels hands the same listener object to the
     * location service.
     */
    private static final LocationBridge LOCATION_BRIDGE = new LocationBridge();

    /**
     * Each call builds new handler objects for every channel and plugin and registers them on the
     * given messenger.
     */
    public static void registerChannels(BinaryMessenger messenger) {
        TTSChannel.register(messenger, new TTSServiceImpl());
        ApolloChannel.register(messenger, new ApolloFetcher());
        // The IM channel gets an ImMapService with business type 392 and the downgrade helper as
        // its session guard. ImMapService also uses that same value as the business id whose IM
        // config it extends with a map action.
        IMChannel.register(messenger, new ImMapService(392, new IMDowngradeHelperImpl()));
        // The passport service receives the messenger as well as being registered on it.
        PassportChannel.register(messenger, new PassportServiceImpl(messenger));
        PhoneProtectChannel.register(messenger, new PhoneProtectCallback());
        DrawerChannel.register(messenger, new DrawerControllerImpl());
        MapElementChannel.register(messenger, new MapElementServiceImpl());
        MapNavigationChannel.register(messenger, new MapNavigationServiceImpl());
        MapServiceChannel.register(messenger, new MapServiceImpl());
        LocationChannel.register(messenger, new LocationProviderImpl());
        TraceStatisticsChannel.register(messenger, new TraceStatisticsImpl());

        new LocationServicePlugin().setUpChannels(messenger);
        // The plugin UniFoundation keeps is told of each location the app's location service delivers.
        RiderLocationService.getInstance().addListener2(LOCATION_BRIDGE);
        // These plugins are created and attached directly with the messenger instead of through a
        // static register call.
        new MapServicePlugin().attach(messenger);
        new SocketServicePlugin().attach(messenger);
        // Socket pushes are handled by SocketPushListener, next to the socket service plugin
        // attached just above.
        SocketChannel.register(messenger, new SocketPushListener());
        new IMServicePlugin().attach(messenger);

        ShowWebViewChannel.register(messenger, new WebViewDispatcher());
        // Accumulated-time queries are answered with the rider's online time from the monitor
        // center.
        FetchDataChannel.register(messenger, new RiderMonitorTimeImpl());
        // Notifications sent from Flutter are converted to the native message type and shown
        // through PushManager.
        PushNativeChannel.register(messenger, new MessagePushBridge());
        new RiderJsBridgeServicePlugin().attach(messenger);
        MapEventChannel.register(messenger, new HandlingState());
        NativePageChannel.register(messenger, new NativePageListenerImpl());
        // Server timestamps reported from Flutter update the native ServerClock.
        ClockChannel.register(messenger, new NetworkBridge());
        new RiderWorkStatePlugin().setMessenger(messenger);
        new MainActivityPlugin().attach(messenger);
        new PlatformPlugin().attach(messenger);
        new NetworkReachabilityPlugin().attach(messenger);
        // Trip ids, work status, the working flag and delivery lists pushed from Flutter are
        // written into TripRepo, and the rider state machine is updated from them.
        TripServiceChannel.register(messenger, new TripManageBridge());

        DeviceChannel.register(messenger, new DeviceServiceImpl());
        // Face-verification requests start DiFace with the logged-in phone number.
        DiFaceChannel.register(messenger, new DiFaceServiceImpl());

        ChannelBinder.bind(messenger, new NoopEventCallback());

        EvaluationChannel.register(messenger, new EvaluationListenerImpl());
        // Constructing HelmetCheckServiceImpl initializes the helmet facade right away, so that
        // setup happens during channel registration rather than on the first camera request.
        HelmetCheckChannel.register(messenger, new HelmetCheckServiceImpl());
    }
}
