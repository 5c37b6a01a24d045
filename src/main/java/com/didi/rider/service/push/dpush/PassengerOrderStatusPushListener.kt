/*
 * Binds a listener to the passenger order status push type; subclasses supply only process.
 */
package com.didi.rider.service.push.dpush

import com.didi.sdk.protobuf.PushMessageType

abstract class PassengerOrderStatusPushListener:BasePushListener(){
    final override fun getPushKey(): Int {
        return PushMessageType.kPushMessageTypePassengerOrderStatusReq.value
    }
}
