package com.didi.soda.nova.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base type adapter whose reads can be told whether a null value is allowed.
 */
public class NullableTypeAdapter<T> extends TypeAdapter<T> {
    @Override
    public T read(JsonReader in) throws IOException {
        // Gson's entry point always reads with nullable set to false.
        return read(in, false);
    }

    /**
     * For convenience, provide a reading method to return nullable value.
     * Sub-classes does not need to implement this.
     */
    public T readNullable(JsonReader in) throws IOException {
        return read(in, true);
    }

    /**
     * Subclasses override this for both modes. The base returns null whatever the flag.
     */
    public T read(JsonReader in, boolean nullable) throws IOException {
        return null;
    }

    /**
     * Nothing is written, so serializing through this adapter emits no value.
     */
    @Override public void write(JsonWriter out, T value) throws IOException {
        // Do nothing
    }
}
