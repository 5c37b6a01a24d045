/*
 * Calls Dart from native code to set the activity background flag: attach stores the messenger,
 * and setActivityBackground sends the boolean under key background and completes the callback with
 * null once Dart replies.
 */
package com.didi.rlab.uni_business.main_activity;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class MainActivityPlugin {
  public interface Result<T> {
    void result(T result);
  }
  private BinaryMessenger messenger;
  /**
   * Must precede setActivityBackground, which builds its channel from the stored messenger.
   */
  public void attach(BinaryMessenger messenger) {
    this.messenger = messenger;
    ServiceRegistry.register(this);
  }

  public void setActivityBackground(boolean arg_background, Result<Void> callback) {
    BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.MainActivityPlugin.setActivityBackground", new StandardMessageCodec());
    Map<Object, Object> inputMap = new HashMap<>();
    inputMap.put("background", arg_background);
    channel.send(inputMap, channelReply -> {
      onSetActivityBackgroundReply(callback, channelReply);
    });
  }

  private static void onSetActivityBackgroundReply(Result<Void> callback, Object channelReply) {
    // The reply content is ignored; null only signals completion.
    callback.result(null);
  }
}
