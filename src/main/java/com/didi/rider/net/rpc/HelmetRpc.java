/*
 * Declares one RPC call that posts a helmet picture check: the file path and an int source go out
 * as URL-encoded form fields "file" and "source". The JSON reply is read by RiderJsonDeserializer
 * and handed to the callback on the main thread. The call carries a retry count of 5 and
 * ten-second connect, read and write timeouts.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.io.RiderJsonDeserializer;
import com.didi.rider.net.io.UrlEncodedSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Retry;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;

/**
 * The interface-level path "trip" combines with the method path /control/helmetPicCheck to form
 * the request path.
 */
@Path("trip")
public interface HelmetRpc extends RpcService {

    // 头盔拍照接口
    @Retry(5)
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Timeout(connectTimeout = 10000, readTimeout = 10000, writeTimeout = 10000)
    @Path("/control/helmetPicCheck")
    void checkHelmetPicture(@Named("file") String path, @Named("source") int source, @TargetThread(ThreadType.MAIN) RiderRpcCallback<Object> callback);
}
