/*
 * Declares a single parameterless POST to the push server.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.io.RiderJsonDeserializer;
import com.didi.rider.net.io.UrlEncodedSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.Rpc;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

/**
 * Tells the push server that the long connection failed, so the client may connect again.
 */
public interface PushRpcService extends RpcService {

    /**
     * Posts no fields and reads the reply as Object, so the callback only learns whether the call
     * succeeded; it runs on the main thread.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("push/notify")
    Rpc notifyPushServer(@TargetThread(ThreadType.MAIN) RiderRpcCallback<Object> callback);
}
