/*
 * Loads the rider's message subscription list and sends subscription toggles for the message
 * settings screen, reporting the results to a MessageSettingView. onCreate builds the RPC service
 * and then starts the first load, and both requests wrap their work in the view's loading
 * indicator. A toggle request carries the flipped status. When it fails or returns a non-zero
 * code, the presenter pushes the previous status back so the view undoes the switch change it
 * already made.
 */
package com.didi.rider.business.setting.message

import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.foundation.sdk.net.SFRpcException
import com.didi.rider.base.mvp.RiderMvpBasePresenter
import com.didi.rider.net.RiderRpcCallback
import com.didi.rider.net.RiderRpcManager
import com.didi.rider.net.entity.messagelist.MessageListEntity
import com.didi.rider.net.entity.messagelist.MessageSubscribeEntity
import com.didi.rider.net.rpc.MessageSubscribeService
import com.didi.rider.net.rpc.RiderRpcResponse
import com.didi.rider.widget.a.ToastUtils
import com.didi.sdk.logging.Logger
import com.didichuxing.foundation.util.NetworkUtil

class MessagePresenter : RiderMvpBasePresenter<MessageSettingView>() {

    private var rpcService: MessageSubscribeService? = null
    private val logger: Logger = LoggerFactory.getLogger("MessageSettingPresenter")
    // response code that marks a successful subscription change
    val currentStatus: Int = 0

    override fun onCreate() {
        super.onCreate()
        // Created before loadMessages so the first fetch is actually issued rather than skipped by
        // the null-safe call.
        rpcService = RiderRpcManager.createService(MessageSubscribeService::class.java)
        loadMessages()
    }

    /**
     * 获取消息列表
     */
    fun loadMessages() {
        logicView?.showLoading()
        rpcService?.fetchSubscribeList(object : RiderRpcCallback<MessageListEntity>() {
            override fun onRpcSuccess(entity: MessageListEntity?, rpcRes: RiderRpcResponse<MessageListEntity>?) {
                logicView?.dismissLoading()
                // A missing response, missing data or missing list all lead to the empty view;
                // only a non-null list reaches setMessages.
                if (rpcRes?.data?.list != null) {
                    logicView?.setMessages(rpcRes.data!!.list)
                } else {
                    logicView?.showEmptyView("")
                    logger.info("Subscription list data null")
                }
            }

            override fun onRpcFailure(e: SFRpcException?) {
                logicView?.dismissLoading()
                // The retry view appears only when the device is offline; a failure while
                // connected just dismisses loading and logs.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    logicView?.showRetryView()
                }
                logger.info("Subscription list error occurred ：" + e?.message)

            }
        })
    }

    /**
     * 更新消息状态
     * key: 消息类型，status:消息状态
     */
    fun updateMessageStatus(key: Int, status: Int) {
        if (rpcService != null) {
            logicView?.showLoading()
            // Status 1 means subscribed and the request asks for the opposite, so 1 sends 2 and
            // any other value, for example 2, sends 1.
            val targetStatus = if (status == 1) 2 else 1
            rpcService?.fetchSubscribeIndex(key, targetStatus, object : RiderRpcCallback<MessageSubscribeEntity>() {
                override fun onRpcFailure(ex: SFRpcException) {
                    // status is the value from before the click, so restoring it reverts the
                    // switch the view already flipped.
                    logicView?.updateSwitchStatus(status)
                    logicView?.dismissLoading()
                }

                override fun onRpcSuccess(data: MessageSubscribeEntity?, rpcRes: RiderRpcResponse<MessageSubscribeEntity>?) {
                    val errorCode = rpcRes?.errorCode
                    val errorMsg = rpcRes?.errorMessage
                    // A success callback still counts as failed unless errorCode equals
                    // currentStatus (0), and a null code fails too.
                    if (errorCode == null || errorCode != currentStatus) {//订阅失败
                        logger.info("Subscription error occurred ：" + errorCode)
                        logicView?.updateSwitchStatus(status)
                        ToastUtils.showText(context, errorMsg + "")
                    } else {//订阅成功
                        logicView?.onUpdateSuccess()
                        logger.info("Subscription success occurred ：" + rpcRes?.time)
                    }
                    logicView?.dismissLoading()
                }
            })
        }
    }
}
