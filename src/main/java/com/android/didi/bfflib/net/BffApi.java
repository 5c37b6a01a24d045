/*
 * Declares the one remote call of this package as an RPC service: a map is serialized with Gson
 * and sent as a JSON body to the ability path. The reply is returned to the callback as a raw
 * string.
 */
package com.android.didi.bfflib.net;

import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

interface BffApi extends RpcService {

    /**
     * The string deserializer leaves any JSON parsing to whoever reads the callback, and the
     * TargetThread annotation marks the callback for the main thread.
     */
    @Path("/halo/v1/multi/ability")
    @Deserialization(StringDeserializer.class)
    @ContentType("application/json")
    @Serialization(GsonSerializer.class)
    void requestAbilities(@BodyParameter("") Map<String, Object> jsonObject, @TargetThread(ThreadType.MAIN) RpcService.Callback<String> callback);

}
