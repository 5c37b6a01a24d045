/*
 * Answers Flutter's "environment" call on a JSON-coded channel with a map that describes the host
 * app. The map holds the region flag, language, locale, API base URL, device brand, app name, app
 * version and build type.
 */
package com.didi.rider.app.flutter;

import android.os.Build;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.R;
import com.didi.rider.RiderFlags;
import com.didi.rider.net.NetConfig;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class EnvironmentPlugin implements FlutterPlugin
        , MethodChannel.MethodCallHandler {
    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // The channel name and the JSON codec must match the Dart side, or calls will not reach
        // this handler or will not decode.
        new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
                "com.didi.rlab/environment_plugin", JSONMethodCodec.INSTANCE)
                .setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Only "environment" is handled. Other method names are answered as not implemented.
        switch (call.method) {
            case "environment":
                Map<String, Object> resultMap = new HashMap<>();
                //isGlobal = 1（global）；isGlobal = 0（China）;
                resultMap.put("isGlobal", RiderFlags.ENABLED ? 1 : 0);
                // Language and locale are read on each call, so a locale change after the plugin
                // attaches shows up in the next reply.
                resultMap.put("lang", LocaleService.getInstance().getLanguage());
                resultMap.put("locale", LocaleService.getInstance().getLocale());
                // The base URL is also read at call time, so Dart receives whatever host NetConfig
                // holds when it asks.
                resultMap.put("apiHost", NetConfig.baseUrl);
                resultMap.put("deviceBrand", Build.BRAND);
                resultMap.put("appName",
                        FoundationApplicationListener.getApplication().getString(R.string.rider_app_name));
                // appVersion and buildType are constants in this map. They are not taken from the
                // installed package.
                resultMap.put("appVersion", "2.0.24");
                resultMap.put("buildType", 0);
                result.success(resultMap);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * There is nothing to release here, because the channel is not kept in a field.
     */
    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {

    }
}
