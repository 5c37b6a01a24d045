// Stand-in for the Flutter tool's generated plug-in registrant (generated from the Dart project,
// not available here): adds the plug-ins whose channels the app's Dart code opens.
package io.flutter.plugins;

import com.didi.rider.app.flutter.EnvironmentPlugin;
import com.didi.rider.app.flutter.ToastPlugin;
import com.didi.rider.app.flutter.XPanelPlugin;
import com.didi.rlab.uni_foundation.login.LoginPlugin;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new EnvironmentPlugin());
        flutterEngine.getPlugins().add(new ToastPlugin());
        flutterEngine.getPlugins().add(new XPanelPlugin());
        flutterEngine.getPlugins().add(new LoginPlugin());
    }
}
