// Stand-in for the RPC framework's response body deserializer base (maker's foundation SDK).
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public abstract class AbstractDeserializer<T> {
    private final Type type;

    public AbstractDeserializer(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public abstract T deserialize(InputStream in) throws IOException;
}
