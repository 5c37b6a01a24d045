/*
 * Bridges Dart login requests to LoginProvider over the "com.didi.rlab/login_plugin" method
 * channel. On attach it creates the channel, handles its calls, and gives the same channel to
 * LoginProviderImpl so outcomes can be sent back to Dart. Each call is dispatched by method name
 * and answered at once with success(null); the real outcome of a flow arrives later as a separate
 * method invocation from the provider.
 */
package com.didi.rlab.uni_foundation.login;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Map;

public class LoginPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    private final Logger logger = LoggerFactory.getLogger("LoginPlugin");

    private MethodChannel channel;
    private LoginProvider provider;


    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.didi.rlab/login_plugin", StandardMethodCodec.INSTANCE);
        channel.setMethodCallHandler(this);
        provider = new LoginProviderImpl(channel);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Stops receiving calls; the provider still holds the channel.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        String methodName = call.method;
        logger.debug("onMethodCall methodName:" + methodName);

        switch (call.method) {
            case "login":
                // login ignores the call's arguments and always passes null.
                provider.login(null);
                break;
            case "resetPhoneNumber":
                // Arguments are expected as a map carrying an optional "buttonStyle"; a null map
                // falls back to the gray style.
                provider.resetPhoneNumber((Map<String, Object>) call.arguments);
                break;
            case "resetPassword":
                provider.resetPassword((Map<String, Object>) call.arguments);
                break;
            case "deleteAccount":
                provider.deleteAccount();
                break;
            case "resetEmail":
                provider.resetEmail();
                break;
            case "logout":
                provider.logout();
                break;
            default:
                logger.debug("method name error,please check your method invoke");
                break;
        }

        // Also reached for unknown method names, so Dart never sees notImplemented from this
        // handler.
        result.success(null);
    }

}
