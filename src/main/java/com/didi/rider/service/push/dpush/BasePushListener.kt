/*
 * Parses incoming long-connection payloads into a PushMessageEntity and drops a message that
 * repeats the previous message id within 500 ms. Every other message goes to the subclass through
 * process. onReceive is synchronized, so the last-seen time and id stay consistent across
 * concurrent deliveries to one listener instance. Empty or unparseable payloads are logged and
 * discarded.
 */
package com.didi.rider.service.push.dpush

import android.text.TextUtils
import com.didi.foundation.sdk.liveconnection.LiveConnectionListener
import com.didi.foundation.sdk.liveconnection.LiveMessage
import com.didi.foundation.sdk.log.LogService
import com.didi.rider.business.statistics.MqcMonitorTraceUtil
import com.didi.rider.service.push.PushMessageEntity
import com.didi.sdk.logging.Logger
import com.google.gson.Gson

abstract class BasePushListener constructor(): LiveConnectionListener
{
    // Time and id of the last message passed to process. A filtered duplicate updates neither, so
    // the window is measured from the last accepted copy.
    private var mLastTime : Long = 0
    private val INTERVAL = 500
    private val mLogger: Logger = LogService.getLogger("PushBaseListener")
    private var mId =""

    abstract fun process(message: PushMessageEntity,seqId: String,data: String)

    @Synchronized
    override fun onReceive(response: LiveMessage) {
        if(response.data == null)
            return
        val bytes = response.data!!
        val json = String(bytes)
        if (TextUtils.isEmpty(json)) {
            mLogger.debug("push 发送的数据为空")
            return
        }
        // 消息解析
        var messageEntity: PushMessageEntity = try {
            val entity: PushMessageEntity = Gson().fromJson(json, PushMessageEntity::class.java)
            mLogger.debug("接收的消息数据内容: $entity")
            entity
        } catch (e: Exception) {
            e.printStackTrace()
            mLogger.info("数据解析出错－－－－－－$json")
            return
        }

        messageEntity.let {
            val now = System.currentTimeMillis()
            mLogger.debug("base push arrived$it");
            // Example: id A accepted at t=1000 makes A at t=1300 a duplicate (300 < 500), so it is
            // dropped. A at t=1600 passes, because 600 ≥ 500 counting from the last accepted copy.
            // A different id always passes at once.
            if (now - mLastTime < INTERVAL && it.mMid.equals(mId)) {// 过滤重复推送的消息
                mLogger.info("push arrived$it filtered!!!")
                MqcMonitorTraceUtil.trackRepeatedMessageFilter(it.mMid)
                mLogger.info("在${INTERVAL}毫秒内遇到相同的id了$json")
                return
            }
            mLastTime = now
            mId = it.mMid
        }

        // seqId and the raw payload are decoded into strings with the platform default charset, as
        // the JSON was.
        process(messageEntity,String(response.seqId),String(response.data))
    }
}
