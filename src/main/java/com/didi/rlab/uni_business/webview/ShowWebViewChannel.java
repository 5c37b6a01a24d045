/*
 * Connects a Flutter message channel to a WebViewRequestHandler. register records the handler in
 * ServiceRegistry and routes each message to handleRequest, which turns the message map into a
 * WebViewModel, calls the handler and replies.
 */
package com.didi.rlab.uni_business.webview;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class ShowWebViewChannel {
    public static void register(BinaryMessenger messenger, final WebViewRequestHandler handler) {
        final BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        messenger, "com.didi.rlab.uni_api.ApiRequestService.showWebView", new StandardMessageCodec());
        if (handler != null) {
            ServiceRegistry.register(handler);
            channel.setMessageHandler(
                    (message, reply) -> {
                        handleRequest(handler, message, reply);
                    });
        } else {
            // Passing null removes any earlier handler from the channel.
            channel.setMessageHandler(null);
        }
    }

    private static void handleRequest(WebViewRequestHandler handler, Object message, BasicMessageChannel.Reply reply) {
        Map<String, Object> wrapped = new HashMap<String, Object>();
        try {
            @SuppressWarnings("ConstantConditions")
            Map<String, Object> params = (Map<String, Object>) message;
            // Without a model key the handler is called with null rather than skipped.
            WebViewModel arg = params.containsKey("model") ? WebViewModel.fromMap((Map<String, Object>) params.get("model")) : null;
            handler.handle(arg);
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        // A reply is always sent. On success the map holds a result key with a null value; after a
        // caught error, such as a non-map message or a wrong value type, the map is empty.
        reply.reply(wrapped);
    }
}
