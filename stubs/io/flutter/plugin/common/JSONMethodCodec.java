// Stand-in for the Flutter engine's JSON method codec (Flutter engine, not available here): with no
// Dart side the wire form is not read, so it encodes as the standard codec does.
package io.flutter.plugin.common;

public final class JSONMethodCodec extends StandardMethodCodec {

    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();
}
