// Stand-in for the Flutter engine's host delegate (Flutter engine, not available here): ties one
// FlutterView to the engine while the host's view lives.
package io.flutter.embedding.android;

public class FlutterActivityAndFragmentDelegate {

    private FlutterView flutterView;

    public FlutterActivityAndFragmentDelegate(FlutterView flutterView) {
        this.flutterView = flutterView;
    }

    /**
     * This is empty here, while Flutter's delegate tells the engine the app is paused.
     */
    public void onStop() {
    }

    public void onDestroyView() {
        flutterView.detachFromFlutterEngine();
    }

    public void onDetach() {
        flutterView = null;
    }
}
