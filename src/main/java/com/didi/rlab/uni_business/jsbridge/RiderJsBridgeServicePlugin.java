/*
 * Calls into Dart from native code: after attach stores a messenger, each public method builds a
 * channel for its method name, sends a map of arguments, and hands the decoded reply to the
 * caller's Result callback.
 */
package com.didi.rlab.uni_business.jsbridge;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class RiderJsBridgeServicePlugin {
  public interface Result<T> {
    void result(T result);
  }
  private BinaryMessenger messenger;
  /**
   * Must run before any call, since every call builds its channel from this messenger.
   */
  public void attach(BinaryMessenger messenger) {
    this.messenger = messenger;
    ServiceRegistry.register(this);
  }

  public void getDelivery(String arg_deliveryId, Result<String> callback) {
    BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.RiderJsBridgeServicePlugin.getDelivery", new StandardMessageCodec());
    Map<Object, Object> inputMap = new HashMap<>();
    inputMap.put("deliveryId", arg_deliveryId);
    // The send is asynchronous; the callback runs later, when Dart replies.
    channel.send(inputMap, channelReply -> {
      onGetDeliveryReply(callback, channelReply);
    });
  }

  private static void onGetDeliveryReply(Result<String> callback, Object channelReply) {
    // A reply that is neither a String nor null throws ClassCastException here instead of reaching
    // the callback.
    String output = (String)channelReply;
    callback.result(output);
  }

  public void setDeliveryItemChecked(String arg_deliveryId, boolean arg_checked, Result<Boolean> callback) {
    BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.RiderJsBridgeServicePlugin.setDeliveryItemChecked", new StandardMessageCodec());
    Map<Object, Object> inputMap = new HashMap<>();
    inputMap.put("deliveryId", arg_deliveryId);
    inputMap.put("checked", arg_checked);
    channel.send(inputMap, channelReply -> {
      onSetDeliveryItemCheckedReply(callback, channelReply);
    });
  }

  private static void onSetDeliveryItemCheckedReply(Result<Boolean> callback, Object channelReply) {
    // Same cast rule as getDelivery, applied to Boolean.
    Boolean output = (Boolean)channelReply;
    callback.result(output);
  }

  public void forceGetTrip(Result<Void> callback) {
    BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.RiderJsBridgeServicePlugin.forceGetTrip", new StandardMessageCodec());
    Map<Object, Object> inputMap = new HashMap<>();
    // No arguments, so an empty map is sent; the reply content is ignored and the callback only
    // signals completion.
    channel.send(inputMap, channelReply -> {
      onForceGetTripReply(callback, channelReply);
    });
  }

  private static void onForceGetTripReply(Result<Void> callback, Object channelReply) {
    callback.result(null);
  }
}
