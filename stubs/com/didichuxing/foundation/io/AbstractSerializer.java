// Stand-in for the RPC framework's request body serializer base (maker's foundation SDK).
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public abstract class AbstractSerializer<T> {
    private final Type type;

    public AbstractSerializer(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public abstract InputStream serialize(T value) throws IOException;
}
