/*
 * Exposes a DrawerController to Flutter over two message channels. One handler calls openDrawer
 * and answers with a null "result". The other answers with the Boolean from isDrawerOpen. Each
 * handler replies once with a map, and on any Error or RuntimeException it logs the exception and
 * replies with an empty map instead.
 */
package com.didi.rlab.uni_business.drawer;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class DrawerChannel {


    /**
     * With a null _api both channels lose their handlers. Otherwise both channels use the same
     * controller instance, and each passes it to ServiceRegistry.register before setting its
     * handler.
     */
    public static void register(BinaryMessenger binaryMessenger, DrawerController _api) {
        BasicMessageChannel<Object> openDrawerChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.DrawerService.openDrawer", new StandardMessageCodec());
        if(_api != null) {
            ServiceRegistry.register(_api);
            openDrawerChannel.setMessageHandler((message, reply) -> handleOpenDrawer(_api, message, reply));
        } else {
            openDrawerChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> isDrawerOpenChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.DrawerService.closeDrawer", new StandardMessageCodec());
        if(_api != null) {
            ServiceRegistry.register(_api);
            // The handler on this channel only reads the drawer state through isDrawerOpen and
            // does not change it.
            isDrawerOpenChannel.setMessageHandler((message, reply) -> handleIsDrawerOpen(_api, message, reply));
        } else {
            isDrawerOpenChannel.setMessageHandler(null);
        }

    }

    private static void handleOpenDrawer(DrawerController _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try{
            Map<String, Object> args = (Map<String, Object>)message;
            _api.openDrawer();
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }

    private static void handleIsDrawerOpen(DrawerController _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            Map<String, Object> args = (Map<String, Object>) message;
            // If _api is a DrawerControllerImpl with no host set, this puts false, so Flutter
            // receives {"result": false}.
            wrapped.put("result",  _api.isDrawerOpen());
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }
}
