// Stand-in for the Flutter engine's FlutterMain: where a Flutter asset lies in the app's assets.
package io.flutter.view;

public final class FlutterMain {
    private FlutterMain() {
    }

    /** Flutter assets are packed under flutter_assets/ in the app's assets. */
    public static String getLookupKeyForAsset(String asset) {
        return "flutter_assets/" + asset;
    }
}
