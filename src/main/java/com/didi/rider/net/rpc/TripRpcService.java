/*
 * Declares the trip calls as form-encoded POSTs under the interface's trip path.
 * RiderJsonDeserializer reads each reply, and it reaches the callback on the main thread.
 * RpcClient uses getOrderSetting and updateCabinet and ties them to a page's lifecycle.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.cabinetsetting.CabinetSettingEntity;
import com.didi.rider.net.entity.triplist.TripDetailEntity;
import com.didi.rider.net.entity.triplist.TripPage;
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

/**
 * Trip history, page by page and trip by trip, and the rider's order settings.
 */
@Path("trip")
public interface TripRpcService extends RpcService {

    /**
     * The page number is sent as the page form field, and each call returns one TripPage.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/history/list")
    Rpc getTripPage(@Named("page") int page, @TargetThread(ThreadType.MAIN) RiderRpcCallback<TripPage> callback);

    /**
     * tripId is sent as a string form field.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/history/detail")
    Rpc getTripDetail(@Named("tripId") String tripId, @TargetThread(ThreadType.MAIN) RiderRpcCallback<TripDetailEntity> callback);

    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/control/orderSetting")
    Rpc getOrderSetting(@TargetThread(ThreadType.MAIN) RiderRpcCallback<CabinetSettingEntity> callback);

    /**
     * The form field names are typeID and typeNum. typeID is cased differently from the Java
     * parameter, and the server sees only the form name.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/control/updateCabinet")
    Rpc updateCabinet(@Named("typeID") long typeId, @Named("typeNum") int typeNum, @TargetThread(ThreadType.MAIN) RiderRpcCallback<Object> callback);
}
