/*
 * Starts the push SDK when constructed and hands each incoming push payload, parsed into an
 * OutsideMessage, to the registered FcmMessageListener objects. The constructor starts PushService
 * with a config built from login and device data, forwards SDK log lines to this logger, and then
 * registers the nested receiver. refreshPush later sends a smaller config. unregister clears the
 * receiver's listeners before detaching it.
 */
package com.didi.rider.service.push.fcm

import android.text.TextUtils
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.foundation.sdk.login.LoginService
import com.didi.foundation.sdk.push.EmptyMessage
import com.didi.foundation.sdk.push.PushLogListener
import com.didi.foundation.sdk.push.PushMessageListener
import com.didi.foundation.sdk.push.PushService
import com.didi.foundation.sdk.service.DeviceService
import com.didi.rider.data.user.UserRepo
import com.didi.rider.net.NetConfig
import com.didi.rider.service.push.OutsideMessage
import com.google.gson.Gson

class FCMPushBizService {

    private val logger = LoggerFactory.getLogger("FCMPushBizService")
    private val cidCollectorUrl = "https://msggate.example/server/idcollector/p_cidcollector"

    private val receiver = CustomPushMessageReceiver()

    init {
        logger.info("startFcm")
        val config = buildPushConfig()
        // The token, uid and driver id are sent only here, so they reflect the login state at the
        // moment this object was constructed.
        PushService.getInstance().start(FoundationApplicationListener.getApplication(), config, object :
                PushLogListener {
            override fun onLog(log: String) {
                logger.info("FCM： $log")
            }
        })
        // Listeners added through addListener receive messages only while this receiver is
        // registered.
        PushService.getInstance().registerMessageListener(receiver)
    }

    fun addListener(listener: FcmMessageListener) {
        receiver.addListener(listener)
    }

    fun refreshPush() {
        val userRepo = UserRepo.getInstance()
        // Does nothing while no login phone is stored. The update carries only retry count, app
        // version and device id, not the token, uid, driver id or collector URL that
        // buildPushConfig sets.
        if (!TextUtils.isEmpty(userRepo.loginPhone)) {
            val config =
                EmptyMessage()
            config.setRetryCount(NetConfig.retryCount)

            config.setAppVersion("2.0.24")
            config.setDeviceId(DeviceService.getInstance().getDeviceId())
            PushService.getInstance().updateConfig(FoundationApplicationListener.getApplication(), config)
        }
    }

    private fun buildPushConfig(): EmptyMessage {
        val config =
            EmptyMessage()
        config.setRetryCount(NetConfig.retryCount)
        config.setAppVersion("2.0.24")

        config.setToken(LoginService.getInstance().getToken())
        config.setUid(LoginService.getInstance().getUid())

        config.setDriverId(LoginService.getInstance().getDriverId2())

        config.setCollectorUrl(cidCollectorUrl)
        config.setDebugMode(false)

        config.setDeviceId(DeviceService.getInstance().getDeviceId())
        return config
    }

    fun unregister() {
        // After this runs, an addListener call on the same instance would add to a receiver that
        // no longer gets messages.
        receiver.release()
        PushService.getInstance().unregisterMessageListener(receiver)
    }

    class CustomPushMessageReceiver : PushMessageListener {

        private val mLogger = LoggerFactory.getLogger("CustomPushMessageReceiver")

        /**
         * Kept in insertion order without duplicates, and process is called in that order.
         */
        private val list = arrayListOf<FcmMessageListener>()

        override fun onMessageReceived(payload: String?) {

            if (TextUtils.isEmpty(payload)) {
                mLogger.info("empty FCM message!")
                return
            }

            mLogger.info("startFCM payload: $payload")

            // A payload that fails to parse is logged and dropped without reaching any listener,
            // just as empty or null payloads are dropped above.
            val msg = try {
                Gson().fromJson(payload, OutsideMessage::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                mLogger.info("startFCM parse fail")
                return
            }
            mLogger.info("start process biz")
            list.forEach {
                it.process(msg)
            }
        }

        fun addListener(listener: FcmMessageListener) {
            // The duplicate check uses equals, so adding the same listener twice still gives one
            // process call per message.
            if (!list.contains(listener)) {
                list.add(listener)
            }
        }

        fun removeListener(listener: FcmMessageListener) {
            list.remove(listener)
        }

        fun release() {
            list.clear()
        }
    }

}
