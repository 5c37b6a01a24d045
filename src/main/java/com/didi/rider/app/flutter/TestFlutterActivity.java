/*
 * A FlutterActivity that registers the generated plugins on its engine. It supplies the network
 * plugin with the app's common query and header parameters. It also wraps its base context with
 * the locale service, so its resources follow the app's chosen language.
 */
package com.didi.rider.app.flutter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.service.LocaleService;
import com.kt.didichuxing.didi_network.DidiNetworkPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Map;

@SuppressLint("Extends")
public class TestFlutterActivity extends FlutterActivity {

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        //注册通用参数监听
        DidiNetworkPlugin.setNetworkParamsCallback(new DidiNetworkPlugin.NetworkParamsCallback() {
            @Override
            public Map<String, Object> commonQueryParams() {
                return com.didi.rider.net.io.CommonParams.getCommonParams();
            }

            @Override
            public Map<String, String> commonHeaderParams() {
                return com.didi.rider.net.io.CommonParams.getHeaderParams();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context is the one passed to super, so the activity is created with the
        // locale service's language rather than the system default.
        super.attachBaseContext(LocaleService.getInstance().wrapContext(newBase));
    }
}
