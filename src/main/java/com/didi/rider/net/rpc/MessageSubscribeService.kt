/*
 * Declares two POST endpoints under message/subscribe. Each request body is URL-encoded, each
 * response is parsed by RiderJsonDeserializer, and the callback receives the result on the main
 * thread. Each call returns an Rpc handle, which may be null.
 */
package com.didi.rider.net.rpc

import com.didi.rider.net.RiderRpcCallback
import com.didi.rider.net.entity.messagelist.MessageListEntity
import com.didi.rider.net.entity.messagelist.MessageSubscribeEntity
import com.didi.rider.net.io.RiderJsonDeserializer
import com.didi.rider.net.io.UrlEncodedSerializer
import com.didichuxing.foundation.net.rpc.http.annotation.Post
import com.didichuxing.foundation.rpc.Rpc
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.Deserialization
import com.didichuxing.foundation.rpc.annotation.Named
import com.didichuxing.foundation.rpc.annotation.Path
import com.didichuxing.foundation.rpc.annotation.Serialization
import com.didichuxing.foundation.rpc.annotation.TargetThread
import com.didichuxing.foundation.rpc.annotation.ThreadType

interface MessageSubscribeService:RpcService{

    @Post()
    @Path("message/subscribe/index")
    @Deserialization(RiderJsonDeserializer::class)
    @Serialization(UrlEncodedSerializer::class)
    fun fetchSubscribeIndex(@Named(value = "type")type:Int,@Named(value = "status")status:Int,
                            @TargetThread(value = ThreadType.MAIN) callback: RiderRpcCallback<MessageSubscribeEntity>?):Rpc<*,*>?

    @Post()
    @Path("message/subscribe/list")
    @Deserialization(RiderJsonDeserializer::class)
    @Serialization(UrlEncodedSerializer::class)
    fun fetchSubscribeList(
            @TargetThread(value = ThreadType.MAIN) callback: RiderRpcCallback<MessageListEntity>):Rpc<*,*>?

}
