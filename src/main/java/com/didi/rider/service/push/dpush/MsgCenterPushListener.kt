/*
 * Binds a listener to the message-center notification push type. The base process call is cast
 * down to an OutsideMessage before it is passed to the subclass's overload.
 */
package com.didi.rider.service.push.dpush

import com.didi.rider.service.push.OutsideMessage
import com.didi.rider.service.push.PushMessageEntity
import com.didi.sdk.protobuf.PushMessageType

/**
 * 消息中开推送监听
 *
 */
abstract class MsgCenterPushListener: BasePushListener() {

    abstract fun process(message: OutsideMessage, seqId: String, data: String)

    final override fun getPushKey(): Int {
        return PushMessageType.kPushMessageTypeMsgCenterNotificationReq.value
    }

    override fun process(message: PushMessageEntity, seqId: String, data: String) {

        process(message as OutsideMessage, seqId, data)
    }

}
