// Stand-in for the Flutter engine's Dart executor (Flutter engine, not available here): no Dart code
// runs. What the app sends goes to the Dart side, which answers null unless a test listens there;
// the handlers the app registers hear only what the Dart side sends. dartSide() is the test-only
// messenger that stands in for Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();
    private final BinaryMessenger dartSide = new DartSide();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** Test-only: sends in Dart's place to the app's handlers, and listens to what the app sends to Dart. */
    public BinaryMessenger dartSide() {
        return dartSide;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(dartHandlers, channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        register(handlers, channel, handler);
    }

    private static void deliver(Map<String, BinaryMessageHandler> to, String channel, ByteBuffer message,
            BinaryReply callback) {
        BinaryMessageHandler handler = to.get(channel);
        BinaryReply reply = callback == null ? answer -> { } : callback;
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    private static void register(Map<String, BinaryMessageHandler> in, String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            in.remove(channel);
        } else {
            in.put(channel, handler);
        }
    }

    private final class DartSide implements BinaryMessenger {

        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(handlers, channel, message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            register(dartHandlers, channel, handler);
        }
    }
}
