/*
 * Callback through which FCMPushBizService hands each parsed push message to its consumers.
 */
package com.didi.rider.service.push.fcm

import com.didi.rider.service.push.OutsideMessage

interface FcmMessageListener {
    fun process(msg: OutsideMessage)
}
