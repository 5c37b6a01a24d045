// Stand-in for the Flutter engine's activity (Flutter engine, not available here): creates an
// engine, lets the subclass configure it and shows an empty FlutterView.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class FlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new engine is made on every create and no Dart code is run, unlike Flutter's
        // FlutterActivity, which can reuse a cached engine.
        FlutterEngine engine = new FlutterEngine(this);
        configureFlutterEngine(engine);
        FlutterView view = new FlutterView(this);
        view.attachToFlutterEngine(engine);
        setContentView(view);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }
}
