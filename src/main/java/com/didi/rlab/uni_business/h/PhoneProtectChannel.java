/*
 * Bridges Flutter's callPhone message to a native PhoneProtectListener: register binds the
 * listener to one channel name, and each incoming map is unpacked into four typed arguments,
 * passed to callPhone, and answered with a reply map.
 */
package com.didi.rlab.uni_business.h;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class PhoneProtectChannel {
  /** Sets up an instance of `PhoneProtectListener` to handle messages through the `binaryMessenger`. */
  public static void register(BinaryMessenger binaryMessenger, PhoneProtectListener api) {
    {
      BasicMessageChannel<Object> callPhoneChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.PhoneProtectService.callPhone", new StandardMessageCodec());
      // A null api unregisters the handler for this channel name.
      if (api != null) {
        ServiceRegistry.register(api);
        callPhoneChannel.setMessageHandler((message, reply) -> handleCallPhone(api, message, reply));
      } else {
        callPhoneChannel.setMessageHandler(null);
      }
    }
  }

  private static void handleCallPhone(PhoneProtectListener instance, Object message, BasicMessageChannel.Reply<Object> reply) {
    Map<String, Object> replyMap = new HashMap<>();
    try {
      Map map = (Map)message;
      // Missing keys fall back to "", 0 or false; a roleType or isPhoneProtected key that is
      // present but null throws NullPointerException, which the catch below logs.
      String arg_destNumber = map.containsKey("destNumber") ? (String)map.get("destNumber") : "";
      // Going through Number accepts Integer or Long, e.g. Integer 2 becomes 2L.
      long arg_roleType = map.containsKey("roleType") ? ((Number)map.get("roleType")).longValue() : (long)0;
      String arg_deliveryId = map.containsKey("deliveryId") ? (String)map.get("deliveryId") : "";
      boolean arg_isPhoneProtected = map.containsKey("isPhoneProtected") ? ((Boolean)map.get("isPhoneProtected")).booleanValue() : false;
      instance.callPhone(arg_destNumber, arg_roleType, arg_deliveryId, arg_isPhoneProtected);
      replyMap.put("result", null);
    }
    catch (Error | RuntimeException exception) {
      Log.d("flutter", "error: " + exception);
    }
    // Sent after the try whether or not the call succeeded; after a logged failure the map has no
    // result key.
    reply.reply(replyMap);
  }
}
