/*
 * Calls Dart from native code to report whether the Android draw-overlay permission is granted:
 * attach stores the messenger, and the setter sends the flag under key granted and completes the
 * callback with null once Dart replies.
 */
package com.didi.rlab.uni_business.platform;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class PlatformPlugin {
  public interface Result<T> {
    void result(T result);
  }
  private BinaryMessenger messenger;
  /**
   * Must run before the setter, which builds its channel from this messenger.
   */
  public void attach(BinaryMessenger messenger) {
    this.messenger = messenger;
    ServiceRegistry.register(this);
  }

  public void setAndroidDrawOverlayPermissionGranted(boolean arg_granted, Result<Void> callback) {
    BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.PlatformPlugin.setAndroidDrawOverlayPermissionGranted", new StandardMessageCodec());
    Map<Object, Object> inputMap = new HashMap<>();
    inputMap.put("granted", arg_granted);
    channel.send(inputMap, channelReply -> {
      onSetAndroidDrawOverlayPermissionGrantedReply(callback, channelReply);
    });
  }

  private static void onSetAndroidDrawOverlayPermissionGrantedReply(Result<Void> callback, Object channelReply) {
    // Reply content is ignored; the callback only marks completion.
    callback.result(null);
  }
}
