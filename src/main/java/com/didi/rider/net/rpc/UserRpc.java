/*
 * Declares three user RPC calls that take no request parameters: a POI lookup returning
 * UserLocationEntry, account info as WithdrawEntity, and the dynamic menu. Each is a URL-encoded
 * POST with JSON replies through RiderJsonDeserializer and a retry count of 3. There is no
 * interface-level path, so each method path stands on its own.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.user.DynamicMenuEntity;
import com.didi.rider.net.entity.user.UserLocationEntry;
import com.didi.rider.net.entity.user.WithdrawEntity;
import com.didi.rider.net.io.RiderJsonDeserializer;
import com.didi.rider.net.io.UrlEncodedSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.Rpc;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Retry;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

public interface UserRpc extends RpcService {

    /**
     * This callback runs on a worker thread, not the main thread. RiderLocationService reads
     * countryCode from the result there and writes it to storage.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Retry(3)
    @Serialization(UrlEncodedSerializer.class)
    @Path("common/poi/getByLocation")
    Rpc getPoiByLocation(@TargetThread(ThreadType.WORKER) RiderRpcCallback<UserLocationEntry> callback);

    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Retry(3)
    @Serialization(UrlEncodedSerializer.class)
    @Path("common/account")
    Rpc getAccountInfo(@TargetThread(ThreadType.MAIN) RiderRpcCallback<WithdrawEntity> callback);

    /**
     * Returns void, so callers get no Rpc handle for this call.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Retry(3)
    @Serialization(UrlEncodedSerializer.class)
    @Path("app/menu/dynamicMenu")
    void getDynamicMenu(@TargetThread(ThreadType.MAIN) RiderRpcCallback<DynamicMenuEntity> callback);
}
