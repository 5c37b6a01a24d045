/*
 * A Gson TypeAdapterFactory for RiderRpcResponse. create takes the data type from the requested
 * type argument and wraps that type's adapter in RpcResultAdapter. On read the adapter walks the
 * JSON object key by key, and on write it emits a fixed key order. The factory takes effect only
 * once it is registered with a Gson.
 */
package com.didi.rider.net.rpc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads and writes the response envelope RiderRpcResponse by its JSON keys; the "data" value goes
 * through the adapter that the Gson holds for the envelope's type argument. Declines every other
 * type.
 */
public final class RpcResult_TypeFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw class must be exactly RiderRpcResponse, so a subclass is declined too. Returning
        // null tells Gson to try its other factories.
        if (type.getRawType() != RiderRpcResponse.class) {
            return null;
        }
        // RiderRpcResponse<TripPage> gives TripPage. A raw RiderRpcResponse gives Object, whose
        // Gson adapter reads data as maps, lists, strings, doubles and booleans.
        Type dataType = type.getType() instanceof ParameterizedType
                ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
        // The data adapter comes from the same Gson, so any adapters registered there also apply
        // to data.
        return (TypeAdapter<T>) new RpcResultAdapter<>(gson.getAdapter(TypeToken.get(dataType)));
    }

    private static final class RpcResultAdapter<D> extends TypeAdapter<RiderRpcResponse<D>> {
        private final TypeAdapter<D> dataAdapter;

        RpcResultAdapter(TypeAdapter<D> dataAdapter) {
            this.dataAdapter = dataAdapter;
        }

        @Override
        public void write(JsonWriter out, RiderRpcResponse<D> value) throws IOException {
            // A null envelope is written as JSON null, not as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are written in this fixed order, and JsonWriter writes null string values as
            // JSON null.
            out.beginObject();
            out.name("errno").value(value.mErrno);
            out.name("errmsg").value(value.mErrMsg);
            out.name("data");
            dataAdapter.write(out, value.mData);
            out.name("url").value(value.mUrl);
            out.name("time").value(value.mTime);
            out.name("h5Url").value(value.h5Url);
            out.name("requestId").value(value.requestId);
            out.endObject();
        }

        @Override
        public RiderRpcResponse<D> read(JsonReader in) throws IOException {
            // A JSON null envelope reads back as null, not as an empty response.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            RiderRpcResponse<D> result = new RiderRpcResponse<>();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and skipped, so that field keeps whatever the new
                // RiderRpcResponse already holds.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order, and a repeated key overwrites the earlier value.
                switch (name) {
                    case "errno":
                        result.mErrno = in.nextInt();
                        break;
                    case "errmsg":
                        result.mErrMsg = in.nextString();
                        break;
                    case "data":
                        result.mData = dataAdapter.read(in);
                        break;
                    case "url":
                        result.mUrl = in.nextString();
                        break;
                    case "time":
                        result.mTime = in.nextLong();
                        break;
                    case "h5Url":
                        result.h5Url = in.nextString();
                        break;
                    case "requestId":
                        result.requestId = in.nextString();
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects, so extra
                        // server fields don't break reading.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return result;
        }
    }
}
