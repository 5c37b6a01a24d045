// Stand-in for the Flutter engine's method codec (Flutter engine, not available here).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {

    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer call);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    /** The result of a success envelope, or the {@link FlutterException} of an error envelope. */
    Object decodeEnvelope(ByteBuffer envelope);
}
