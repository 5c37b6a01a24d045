/*
 * Declares the message center calls: a sync by time, marking one message read, and fetching the
 * message types. The framework builds each request from the annotations: it form-encodes every
 * named parameter and reads the reply with RiderJsonDeserializer.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.message.MessageSyncEntity;
import com.didi.rider.net.entity.message.MessageTypeListNetEntity;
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

import java.io.IOException;

/**
 * Message center. syncMessages has no callback, so it runs on the calling thread and returns the
 * response.
 */
@Path("message")
public interface MessageRpc extends RpcService {

    /**
     * syncTime is sent as a form field; failures come back as the declared IOException instead of
     * through a callback.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/sync")
    RiderRpcResponse<MessageSyncEntity> syncMessages(@Named("syncTime") long syncTime) throws IOException;

    /**
     * The reply body is read as Object, so only success or failure matters; the callback runs on
     * the main thread.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/read")
    Rpc markRead(@Named("mid") String mid, @TargetThread(ThreadType.MAIN) RiderRpcCallback<Object> callback);

    /**
     * This path is appended to the interface-level message path; the callback runs on the main
     * thread.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("/type/list")
    Rpc getMessageTypeList(@TargetThread(ThreadType.MAIN) RiderRpcCallback<MessageTypeListNetEntity> callback);
}
