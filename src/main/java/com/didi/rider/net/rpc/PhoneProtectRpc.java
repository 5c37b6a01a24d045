/*
 * Declares one form-encoded POST that asks the server for a protected number for a call between
 * two phones on an order.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.phoneprotect.GlobalPrecallEntity;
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
 * Asks for a protected (virtual) number before a call.
 */
public interface PhoneProtectRpc extends RpcService {

    /**
     * Sends role, orderId, selfPhone and peerPhone as form fields under exactly those names. The
     * GlobalPrecallEntity answer reaches the callback on the main thread, and the returned Rpc can
     * cancel the request.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("common/phone/precall")
    Rpc callPhoneProtect(@Named("role") int role, @Named("orderId") String orderId, @Named("selfPhone") String selfPhone,
                         @Named("peerPhone") String peerPhone, @TargetThread(ThreadType.MAIN) RiderRpcCallback<GlobalPrecallEntity> callback);
}
