/*
 * Shows native toasts when Flutter sends "show" on a JSON channel. Type 1 gives a success toast
 * and any other type gives a plain text toast. Both use the application context, and the call is
 * then answered with null.
 */
package com.didi.rider.app.flutter;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.widget.a.ToastUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ToastPlugin implements FlutterPlugin
        , MethodChannel.MethodCallHandler {

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
                "com.didi.rlab/toast_plugin", JSONMethodCodec.INSTANCE)
                .setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Arguments are read before the method name is checked. Every call, including unknown
        // methods, must therefore carry a "type" value that unboxes to an int.
        int type = call.argument("type");
        String msg = call.argument("message");
        switch (call.method) {
            case "show":
                // Example: type 1 with message "Saved" shows a success toast, while type 0 or 2
                // shows the same text as a plain toast.
                if (type == 1) {
                    ToastUtils.showSuccess(FoundationApplicationListener.getApplication(), msg);
                } else {
                    ToastUtils.showText(FoundationApplicationListener.getApplication(), msg);
                }
                result.success(null);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {

    }
}
