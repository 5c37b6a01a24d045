// Stand-in for the Flutter engine's standard method codec (Flutter engine, not available here):
// calls and envelopes as lists through StandardMessageCodec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StandardMethodCodec implements MethodCodec {

    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private final StandardMessageCodec messageCodec = StandardMessageCodec.INSTANCE;

    private ByteBuffer encodeList(Object... values) {
        return messageCodec.encodeMessage(new ArrayList<>(Arrays.asList(values)));
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        return encodeList(call.method, call.arguments);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer call) {
        List<?> values = (List<?>) messageCodec.decodeMessage(call);
        return new MethodCall((String) values.get(0), values.get(1));
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encodeList(result);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encodeList(code, message, details);
    }

    /**
     * Flutter marks an envelope with a leading 0 or 1 byte and throws the FlutterException of an
     * error envelope; here one value means success, three mean error, and the exception is
     * returned.
     */
    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        List<?> values = (List<?>) messageCodec.decodeMessage(envelope);
        if (values.size() == 1) {
            return values.get(0);
        }
        return new FlutterException((String) values.get(0), (String) values.get(1), values.get(2));
    }
}
