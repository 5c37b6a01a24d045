/*
 * Bridges two Flutter messages to one native NotificationHandler: register binds the same api to a
 * sendNotification channel and a fetchMessage channel, and each handler decodes its message, calls
 * the matching method and answers with a reply map whose result is null on success.
 */
package com.didi.rlab.uni_business.i;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class PushNativeChannel {
  /** Sets up an instance of `NotificationHandler` to handle messages through the `binaryMessenger`. */
  public static void register(BinaryMessenger binaryMessenger, NotificationHandler api) {
    {
      BasicMessageChannel<Object> sendNotificationChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.PushNativeAbility.sendNotification", new StandardMessageCodec());
      // A null api unregisters this channel; the second block repeats the same test for
      // fetchMessage.
      if (api != null) {
        ServiceRegistry.register(api);
        sendNotificationChannel.setMessageHandler((message, reply) -> handleSendNotification(api, message, reply));
      } else {
        sendNotificationChannel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> fetchMessageChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.PushNativeAbility.fetchMessage", new StandardMessageCodec());
      if (api != null) {
        ServiceRegistry.register(api);
        fetchMessageChannel.setMessageHandler((message, reply) -> handleFetchMessage(api, message, reply));
      } else {
        fetchMessageChannel.setMessageHandler(null);
      }
    }
  }

  private static void handleSendNotification(NotificationHandler instance, Object message, BasicMessageChannel.Reply<Object> reply) {
    Map<String, Object> replyMap = new HashMap<>();
    try {
      Map map = (Map)message;
      // The nested map is converted by OutsideMessage2.fromMap; a missing outsideMessage key
      // passes null to sendNotification.
      OutsideMessage2 arg_outsideMessage = map.containsKey("outsideMessage") ? OutsideMessage2.fromMap((Map<String,Object>)map.get("outsideMessage")) : null;
      instance.sendNotification(arg_outsideMessage);
      replyMap.put("result", null);
    }
    catch (Error | RuntimeException exception) {
      Log.d("flutter", "error: " + exception);
    }
    // The reply goes out even after a logged failure, then without the result key.
    reply.reply(replyMap);
  }

  private static void handleFetchMessage(NotificationHandler instance, Object message, BasicMessageChannel.Reply<Object> reply) {
    Map<String, Object> replyMap = new HashMap<>();
    try {
      // The cast only requires the message to be a Map or null; fetchMessage takes no arguments.
      Map map = (Map)message;
      instance.fetchMessage();
      replyMap.put("result", null);
    }
    catch (Error | RuntimeException exception) {
      Log.d("flutter", "error: " + exception);
    }
    reply.reply(replyMap);
  }
}
