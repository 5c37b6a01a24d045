/*
 * Shared constants: the Logcat tag and tracker type, plus the argument keys for the page path and
 * params.
 */
package io.flutter.embedding.android;

public class SkeletonFlutterCommons {
    public static final String FLUTTER = "flutter";
    public static final String BUNDLE_KEY_PARAMS = "params";
    public static final String BUNDLE_KEY_PATH = "path";
}
