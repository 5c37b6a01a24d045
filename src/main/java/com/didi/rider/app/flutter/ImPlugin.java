/*
 * Handles Flutter's "sendIM" call in two steps. It first looks up the delivery by id through
 * DeliveryBridge, then sends the message for that delivery through IMUtil. Dart is answered with
 * null once the send has started, or at once if no entity comes back. The send outcome is only
 * logged and never reported to Dart.
 */
package com.didi.rider.app.flutter;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.sdk.im.IMUtil;
import com.didi.rider.net.entity.trip.DeliveryEntity;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ImPlugin implements FlutterPlugin
        , MethodChannel.MethodCallHandler {

    private Logger logger = LoggerFactory.getLogger(ImPlugin.class.getName());

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
                "com.didi.rlab/im_plugin", JSONMethodCodec.INSTANCE)
                .setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "sendIM":
                // Both arguments are read as strings; a missing key yields null, which is passed
                // on unchecked.
                String deliveryId = call.argument("deliveryId");
                String message = call.argument("message");
                // The reply is sent from the delivery callback rather than here, so the Dart
                // future stays pending until the lookup finishes.
                DeliveryBridge.requestDelivery(deliveryId, entity -> sendMessage(result, message, entity));
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Each path calls result.success once, since a Flutter Result may be answered only once.
     */
    private void sendMessage(@NonNull MethodChannel.Result result, String message, DeliveryEntity entity) {
        if (entity == null) {
            result.success(null);
            return;
        }
        // The listener only logs. Success or failure of the IM send has no effect on the reply
        // already given to Dart.
        IMUtil.sendImMessage(entity, message, new IMUtil.SendMessageOutsideListener() {
            @Override
            public void onSuccess() {
                logger.info(AndyLog.trace("⚠️ sendIM onSuccess() called"));
            }

            @Override
            public void onFail() {
                logger.info(AndyLog.trace("⚠️ onFail() called"));
            }
        });
        result.success(null);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {

    }
}
