/*
 * Declares one parameterless, form-encoded POST whose reply is read into a SplashEntity.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.SplashEntity;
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
 * The splash banner the launcher shows.
 */
public interface SplashRpc extends RpcService {

    /**
     * Sends no fields. The callback gets the SplashEntity on the main thread, and the returned Rpc
     * can cancel the request.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("app/splash/banner")
    Rpc getSplashBanner(@TargetThread(ThreadType.MAIN) RiderRpcCallback<SplashEntity> callback);
}
