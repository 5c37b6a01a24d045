/*
 * Declares three trip-scoped RPC calls: updating an order preference, setting the take type, and
 * fetching delivery details for a delivery id and trip id. Each is a URL-encoded POST whose JSON
 * reply goes through RiderJsonDeserializer to a callback run on the main thread. Each returns an
 * Rpc handle to the caller.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.rider.net.io.RiderJsonDeserializer;
import com.didi.rider.net.io.UrlEncodedSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.Rpc;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;

@Path("trip")
public interface TripRpc extends RpcService {

    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/control/updateOrderPreference")
    Rpc updateOrderPreference(@Named("type") int type, @Named("status") int status, @TargetThread(ThreadType.MAIN) RiderRpcCallback<Object> callback);

    /**
     * The isBatch argument is sent under the form name "type". This call and queryDeliveryInfo use
     * a 3 s connect timeout and 5 s read and write timeouts.
     */
    @Path("/control/takeType")
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Timeout(connectTimeout = 3000, readTimeout = 5000, writeTimeout = 5000)
    Rpc takeType(@Named("type") int isBatch, @TargetThread(ThreadType.MAIN) RiderRpcCallback<Object> callback);

    /**
     * The callback is typed to DeliveryDetailEntity, so the deserializer yields that entity as the
     * data payload.
     */
    @Path("/delivery/info")
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Timeout(connectTimeout = 3000, readTimeout = 5000, writeTimeout = 5000)
    Rpc queryDeliveryInfo(@Named("deliveryId") String deliveryId, @Named("tripId") String tripId, @TargetThread(ThreadType.MAIN) RiderRpcCallback<DeliveryDetailEntity> callback);
}
