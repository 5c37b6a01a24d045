// Stand-in for the RPC framework's text deserializer (maker's foundation SDK): the answer's body as UTF-8 text.
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class StringDeserializer extends AbstractDeserializer<String> {

    public StringDeserializer(Type type) {
        super(type);
    }

    @Override
    public String deserialize(InputStream in) throws IOException {
        return new String(Streams.readBytes(in), StandardCharsets.UTF_8);
    }
}
