/*
 * Wraps LiveConnectionService. The init block sets host, port, credentials and business type,
 * registers reconnect and notifier agents and a log sink, and installs two push listeners.
 * Order-status pushes go to SocketServicePlugin on the main thread and also to every listener
 * added through addPushListener. Message-center pushes go only to the plugin. start and stop
 * toggle the channel; release stops it, clears the registered listeners and releases the
 * underlying service.
 */
package com.didi.rider.service.push.dpush

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.liveconnection.BusinessAgent
import com.didi.foundation.sdk.liveconnection.LiveConnectionConfig
import com.didi.foundation.sdk.liveconnection.LiveConnectionLogListener
import com.didi.foundation.sdk.liveconnection.LiveConnectionService
import com.didi.foundation.sdk.liveconnection.OutgoingMessage
import com.didi.foundation.sdk.log.LogService
import com.didi.foundation.sdk.login.LoginService
import com.didi.rider.business.statistics.MqcMonitorTraceUtil
import com.didi.rider.data.RiderRepoFactory
import com.didi.rider.data.RpcStringRepo
import com.didi.rider.net.AppConfig
import com.didi.rider.net.rpc.RiderRpcResponse
import com.didi.rider.service.push.ConnectionNotifier
import com.didi.rider.service.push.OutsideMessage
import com.didi.rider.service.push.PushMessageEntity
import com.didi.rider.service.push.PushReconnector
import com.didi.rlab.uni_foundation.ServiceLocator
import com.didi.rlab.uni_foundation.socket.SocketServicePlugin
import com.didichuxing.foundation.rpc.RpcService
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * LiveD push
 *
 */
@SuppressLint("MethodLength")
class LiveDPushService {
    private val liveConnectionService: LiveConnectionService = LiveConnectionService.getInstance()
    /**
     * Copy-on-write, so the push thread can iterate while listeners are added or cleared.
     * addIfAbsent keeps each listener in the list at most once.
     */
    private val listeners = CopyOnWriteArrayList<PassengerOrderStatusPushListener>()
    /**
     * Records only whether start was called since the last stop. It can differ from isConnected,
     * which reads the service's own state.
     */
    private var connected = false
    private val logger = LogService.getLogger("PushServiceImpl#LiveDPushService")

    private val riderData: RpcStringRepo = RiderRepoFactory.getRepo(RpcStringRepo::class.java)

    fun stop() {
        liveConnectionService.stopConnChannel()

        connected = false
    }

    fun start() {
        // A repeated start does nothing until stop resets the flag.
        if (!connected) {
            logger.info("startConnChannel")
            liveConnectionService.startConnChannel()
            connected = true
        }
    }

    fun addConnectionListener(liveConnectionListener: BusinessAgent?) {
        liveConnectionService.addBusinessAgent(liveConnectionListener)
    }

    fun removeConnectionListener(liveConnectionListener: BusinessAgent?) {
        liveConnectionService.removeBusinessAgent(liveConnectionListener)
    }

    fun addPushListener(listener: PassengerOrderStatusPushListener) {
        listeners.addIfAbsent(listener)
    }

    val isConnected: Boolean
        get() = liveConnectionService.isConnected

    fun sendMessage(pushType: Int, data: ByteArray?, seqId: ByteArray?) {
        val message = OutgoingMessage(pushType, data, seqId, false)
        liveConnectionService.sendMessage(message)
    }

    /**
     * Differs from sendMessage only in a freshly allocated eight-byte seqId and the final flag set
     * to true.
     */
    fun sendAckMessage(pushType: Int, data: ByteArray?) {
        val message = OutgoingMessage(pushType, data, ByteArray(8), true)
        liveConnectionService.sendMessage(message)
    }


    /**
     * Runs at construction, so the login uid and token must already be available. The values are
     * read once; later login changes are not copied into this config.
     */
    init {
        val config = LiveConnectionConfig()
        config.setHost(AppConfig.sPushHost)
        // parseInt throws NumberFormatException if the configured port is not numeric, which makes
        // construction fail.
        config.setPort(Integer.parseInt(AppConfig.sPushPort))
        config.setTimeout(15)
        config.setUid(LoginService.getInstance().uid)
        config.setToken(LoginService.getInstance().token)
        config.setBusinessType(Integer.toString(50015))

        liveConnectionService.init(FoundationApplicationListener.getApplication(), config)

        liveConnectionService.addBusinessAgent(PushReconnector())
        liveConnectionService.addBusinessAgent(ConnectionNotifier())

        liveConnectionService.setLogListener(object: LiveConnectionLogListener() {
            override fun onLog(log: String?) {
                logger.debug(log)
            }
        })


        //order push
        liveConnectionService.addPushListener(object: PassengerOrderStatusPushListener() {
            override fun process(message: PushMessageEntity, seqId: String, data: String) {
                logger.info("received type" + getPushKey())
                logger.info("LiveD push arrived$data")

                // Plugin forwarding is posted to the main looper, while the fan-out below runs
                // synchronously on the delivering thread. Registered listeners can therefore
                // handle a message before the plugin does.
                Handler(Looper.getMainLooper()).post {
                    ServiceLocator.get(SocketServicePlugin::class.java)
                            .onReceivePush(getPushKey(), seqId, data,
                                    object: SocketServicePlugin.Result<Void> {

                                        // The plugin's result is ignored.
                                        override fun result(t: Void?) {

                                        }
                                    })
                }

                for (listener in listeners) {
                    listener.process(message, seqId, data)
                }
            }
        })

        // Message-center pushes reach only the plugin; listeners registered through
        // addPushListener never see them.
        liveConnectionService.addPushListener(object: MsgCenterPushListener() {
            override fun process(message: OutsideMessage, seqId: String, data: String) {
                logger.info("received type" + getPushKey())
                logger.info("LiveD push arrived$data")

                Handler(Looper.getMainLooper()).post {
                    ServiceLocator.get(SocketServicePlugin::class.java)
                            .onReceivePush(getPushKey(), seqId, data,
                                    object: SocketServicePlugin.Result<Void> {

                                        override fun result(t: Void?) {

                                        }
                                    })
                }

            }
        })
    }

    /**
     * stop runs first, so the channel is closed before the listener list is cleared and the
     * service is released.
     */
    fun release() {
        stop()
        listeners.clear()
        liveConnectionService.release()
    }

    /**
     * On success, records an ack trace with the message id, the type, and the pulling-info type.
     * An empty string is used when the pulling info or its type is null. A failure is only logged.
     */
    inner class PushAckCallback (private val message: PushMessageEntity): RpcService.Callback<RiderRpcResponse<String>> {

        override fun onSuccess(response: RiderRpcResponse<String>?) {
            logger.info("push callback success")
            MqcMonitorTraceUtil.trackAckSuccess(message.mMid,
                    message.mType.toString(),
                    message.mPullingInfo?.type?.toString() ?: "")
        }

        override fun onFailure(err: IOException?) {
            logger.info("push callback failed")
        }
    }

}
