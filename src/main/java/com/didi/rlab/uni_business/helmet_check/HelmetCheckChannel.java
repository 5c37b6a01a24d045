/*
 * Bridges Flutter's openCamera message to a native HelmetCheckService and answers asynchronously:
 * the handler passes a callback into openCamera, and the reply map is sent only when that callback
 * fires with a Boolean.
 */
package com.didi.rlab.uni_business.helmet_check;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class HelmetCheckChannel {
  /** Sets up an instance of `HelmetCheckService` to handle messages through the `binaryMessenger`. */
  public static void register(BinaryMessenger binaryMessenger, HelmetCheckService api) {
    {
      BasicMessageChannel<Object> openCameraChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.HelmetCheckService.openCamera", new StandardMessageCodec());
      // A null api unregisters the handler for this channel name.
      if (api != null) {
        ServiceRegistry.register(api);
        openCameraChannel.setMessageHandler((message, reply) -> handleOpenCamera(api, message, reply));
      } else {
        openCameraChannel.setMessageHandler(null);
      }
    }
  }

  private static void handleOpenCamera(HelmetCheckService instance, Object message, BasicMessageChannel.Reply<Object> reply) {
    Map<String, Object> replyMap = new HashMap<>();
    try {
      Map map = (Map)message;
      // The lambda implements HelmetCheckService.Result, so no reply goes out until the service
      // calls success; the handler itself returns before that.
      instance.openCamera(result -> replyResult(replyMap, reply, result));
    }
    catch (Error | RuntimeException exception) {
      Log.d("flutter", "error: " + exception);
      // A synchronous throw from openCamera is answered with null instead of a map.
      reply.reply(null);
    }
  }

  private static void replyResult(Map<String, Object> replyMap, BasicMessageChannel.Reply<Object> reply, Boolean result) {
    replyMap.put("result", result);
    reply.reply(replyMap);
  }
}
