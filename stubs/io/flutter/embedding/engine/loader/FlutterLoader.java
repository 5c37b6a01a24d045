// Stand-in for the Flutter engine's asset loader: one instance; the engine's native part is not loaded here.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    private static final FlutterLoader INSTANCE = new FlutterLoader();

    private FlutterLoader() {
    }

    public static FlutterLoader getInstance() {
        return INSTANCE;
    }
}
