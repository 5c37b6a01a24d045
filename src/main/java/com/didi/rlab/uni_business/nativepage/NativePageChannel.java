/*
 * Binds a NativePageListener to two Flutter message channels, one opening the order settings and
 * one returning to the root page. Each handler calls its listener method and replies {"result":
 * null} on success. On an Error or RuntimeException it logs the exception and replies with an
 * empty map, which leaves Flutter without a result key.
 */
package com.didi.rlab.uni_business.nativepage;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class NativePageChannel {

    /**
     * Both channels are set up from the same _api. Passing null removes both handlers, so Flutter
     * calls to these channel names then find no Java handler.
     */
    public static void register(BinaryMessenger binaryMessenger, NativePageListener _api) {

        BasicMessageChannel<Object> openOrderSettingChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.OpenOrCloseNativePageService.openOrderSetting", new StandardMessageCodec());
        if (_api != null) {
            ServiceRegistry.register(_api);
            openOrderSettingChannel.setMessageHandler((message, reply) -> handleOpenOrderSetting(_api, message, reply));
        } else {
            openOrderSettingChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> gotoRootPageChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.OpenOrCloseNativePageService.gotoRootPage", new StandardMessageCodec());
        if (_api != null) {
            ServiceRegistry.register(_api);
            gotoRootPageChannel.setMessageHandler((message, reply) -> handleGotoRootPage(_api, message, reply));
        } else {
            gotoRootPageChannel.setMessageHandler(null);
        }

    }

    private static void handleOpenOrderSetting(NativePageListener _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            // The message is only cast and not used, since the listener methods take no arguments.
            Map<String, Object> args = (Map<String, Object>) message;
            _api.openOrderSetting();
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }

    private static void handleGotoRootPage(NativePageListener _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            Map<String, Object> args = (Map<String, Object>) message;
            // If gotoRootPage throws, the put below is skipped and the caught exception is only
            // written to the debug log.
            _api.gotoRootPage();
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }

}
