/*
 * Relays touch-area settings from Flutter to a native XPanelFrameTouchLayout: the scrolling flag,
 * the map touch height and the list of hit frames. The layout is supplied from outside through
 * setFrameTouchLayout. Calls that arrive before it is set, or after it is set to null, are
 * answered with success but change nothing. The channel uses the default standard codec on the
 * engine's Dart executor, not the JSON codec.
 */
package com.didi.rider.app.flutter;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.flutter.view.XPanelFrameTouchLayout;
import com.didi.sdk.logging.Logger;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public class XPanelPlugin implements FlutterPlugin , MethodChannel.MethodCallHandler {
    private final Logger logger = LoggerFactory.getLogger("XPanelPlugin");
    /**
     * May be null, and every use checks for null first.
     */
    XPanelFrameTouchLayout frameTouchLayout;

    public void setFrameTouchLayout(XPanelFrameTouchLayout frameTouchLayout) {
        this.frameTouchLayout = frameTouchLayout;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "com.didi.rlab/xpanel_plugin").setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {

    }


    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "setXPanelConfig":
                // Both values are passed on as they arrive, including null when Dart omits a key.
                Double offsetHeight = methodCall.argument("offsetHeight");
                Boolean isScrolling = methodCall.argument("isScrolling");
                if (frameTouchLayout != null) {
                    frameTouchLayout.setScrolling(isScrolling);
                    frameTouchLayout.setMapTouchHeight(offsetHeight);
                }
                break;
            // Accepted and answered with success, but it has no effect.
            case "setIsTouching":
                break;
            case "setHitFrames":
                List hitFrames = methodCall.argument("hitFrames");
                if (frameTouchLayout != null) {
                    frameTouchLayout.setHitFrames(hitFrames);
                }
                break;
            // Returns early, so unknown methods get only notImplemented and never the success
            // reply below.
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }

}
