/*
 * Loads the rider's order settings over RPC each time the page starts and pushes each section into
 * the view. It then sends single-field updates for order-taking way, order preferences and cabinet
 * box count. Each update shows a loading indicator, calls RpcClient with scopeContext and
 * dismisses the indicator in the callback. Preference and box-count failures roll the view back to
 * the earlier value. The cabinet section from the last successful load is kept in cabinetInfo, so
 * setBoxCount has no effect until a load succeeds. A failed load shows a network view whose click
 * listener is this presenter, so a tap retries the load.
 */
package com.didi.rider.business.setting.configuration

import android.annotation.SuppressLint
import android.view.View
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LogService
import com.didi.foundation.sdk.net.SFRpcException
import com.didi.rider.R
import com.didi.rider.business.statistics.MqcMonitorTraceUtil
import com.didi.rider.business.statistics.OrderSettingTraceUtil
import com.didi.rider.net.RiderRpcCallback
import com.didi.rider.net.entity.cabinetsetting.CabinetSettingEntity
import com.didi.rider.net.entity.cabinetsetting.CabinetsEntity
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity
import com.didi.rider.net.entity.cabinetsetting.OrderWayEntity
import com.didi.rider.net.rpc.RiderRpcResponse
import com.didi.rider.net.rpc.RpcClient
import com.didi.rider.util.PluralUtils
import com.didi.rider.widget.a.ToastUtils
import com.didi.sdk.logging.Logger

@SuppressLint("MethodLength")
class OrderSettingPresenter : OrderSettingContract.Presenter(), View.OnClickListener {

    private val logger: Logger = LogService.getLogger("OrderSettingPresenterKotlin")

    private val rpcClient = RpcClient()

    /**
     * Set only by applySettings; setBoxCount changes the first entry of its list in place.
     */
    private var cabinetInfo: CabinetsEntity? = null

    override fun onCreate() {
        super.onCreate()
        // Content stays hidden until applySettings receives non-null data.
        logicView.setVisible(false)
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so returning to the page refreshes all sections.
        loadSettings()
    }

    override fun changeOrderWay(orderWayType: OrderWayEntity.OrderWayType) {
        logicView.showLoading()
        MqcMonitorTraceUtil.trackOrderTakenTypeUpdate(orderWayType.mType)
        rpcClient.updateReceiveOrderWay(scopeContext, orderWayType.mType, object : RiderRpcCallback<Any>() {
            override fun onRpcFailure(ex: SFRpcException) {
                logicView.dismissLoading()
                logger.error("updateReceiveOrderWay with type[$orderWayType] onRpcFailure error: $ex")
                MqcMonitorTraceUtil.trackOrderTakenTypeUpdateError(
                        orderWayType.mType,
                        ex.toString()
                )
            }

            override fun onRpcSuccess(data: Any?, result: RiderRpcResponse<Any>) {
                logicView.dismissLoading()
                if (data != null) {
                    logger.debug("updateReceiveOrderWay onRpcSuccess: $data")
                }
                // The selection changes in the view only after the server accepts it, so a failure
                // has nothing to revert.
                logicView.setOrderWaySelected(orderWayType)
            }
        })
    }

    override fun changeOrderPreference(type: Int, status: Int) {

        logger.debug("changeOrderPreference type: $type + status + $status")

        logicView.showLoading()
        rpcClient.updateOrderPreference(scopeContext, type, status, object : RiderRpcCallback<Any>() {
            override fun onRpcSuccess(data: Any?, result: RiderRpcResponse<Any>) {
                if (data != null) {
                    logger.debug("onRpcSuccess data: $data")
                }
                logicView.dismissLoading()
            }

            override fun onRpcFailure(ex: SFRpcException?) {
                logger.debug("updatePosSetting onRpcFailure ex: $ex")
                logicView.dismissLoading()

                //失败的话，那么恢复开关状态
                val recoverSwitch = if (status == 1) 0 else 1
                // Example: a failed request to turn a switch on (status 1) sets it back to 0; any
                // status other than 1 restores 1.
                logicView.updatePreferenceSwitch(type, recoverSwitch)

                // type 1: POS, 2: cash, 3: purchasing order
                if (type == PreferenceEntity.TYPE_POS) {
                    MqcMonitorTraceUtil.trackPosSettingUpdateError(status, ex.toString())
                } else if (type == PreferenceEntity.TYPE_CASH) {
                    MqcMonitorTraceUtil.trackCashSettingUpdateError(status, ex.toString())
                } else if (type == PreferenceEntity.TYPE_AGENCY && ex != null) {
                    // The purchasing-order trace runs only when an exception object exists,
                    // because it reads the error code from it.
                    OrderSettingTraceUtil.trackPurchasingOrderSd(status, recoverSwitch, ex.getErrorCode())
                }
            }
        })
    }

    override fun setBoxCount(action: Int) {
        // Returns without doing anything until settings with a non-empty cabinet list have loaded;
        // only the first cabinet type is ever adjusted.
        val cabinetType = this.cabinetInfo ?: return
        val cabinets = cabinetType.lists ?: return

        if (cabinets.isEmpty()) {
            return
        }

        val boxType = cabinets[0]
        // Saved so that a failed RPC can restore both the entity and the displayed count.
        val previousNum = boxType.typeNum

        when (action) {
            // increase
            1 -> {
                // Example: with typeNum 5 and typeMaxNum 5, the max toast is shown with 5 and no
                // request is sent.
                if (boxType.typeNum + 1 > boxType.typeMaxNum) {
                    showToast(
                            PluralUtils.getPluralString(
                                    context.applicationContext,
                                    R.plurals.rider_setting_configuration_cabinet_max,
                                    boxType.typeNum,
                                    boxType.typeNum
                            )
                    )
                    return
                }
                boxType.typeNum++
            }
            // decrease
            0 -> {
                // Going below typeMinNum returns without any feedback or request.
                if (boxType.typeNum - 1 < boxType.typeMinNum) {
                    return
                }
                boxType.typeNum--
            }
            else -> {
            }
        }

        logicView.showLoading()
        // The new count is shown before the server confirms it.
        logicView.updateBoxCount(boxType.typeNum)

        MqcMonitorTraceUtil.trackCabinetUpdate(boxType.typeId, boxType.typeNum)
        // boxType already holds the changed typeNum, so the request carries the new count.
        rpcClient.updateCabinet(scopeContext, boxType, object : RiderRpcCallback<Any>() {
            override fun onRpcSuccess(data: Any?, result: RiderRpcResponse<Any>?) {
                logicView.dismissLoading()
            }

            override fun onRpcFailure(ex: SFRpcException?) {
                // The toast and error trace need an exception, and the trace records the attempted
                // count. The rollback below runs in every case.
                ex?.let {
                    ToastUtils.showText(FoundationApplicationListener.getApplication(), it.message)
                    MqcMonitorTraceUtil.trackCabinetUpdateError(
                            boxType.typeId,
                            boxType.typeNum,
                            ex.toString()
                    )
                }
                boxType.typeNum = previousNum
                logicView.updateBoxCount(previousNum)
                logicView.dismissLoading()
            }
        })
    }

    /**
     * Retry handler for the network view shown after a failed load.
     */
    override fun onClick(v: View?) {
        logicView.hideNetWorkView()
        loadSettings()
    }

    private fun loadSettings() {
        logicView.showLoadingView()

        MqcMonitorTraceUtil.trackOrderSettingRequest()
        rpcClient.getOrderSetting(scopeContext, object : RiderRpcCallback<CabinetSettingEntity>() {

            override fun onRpcSuccess(data: CabinetSettingEntity?, response: RiderRpcResponse<CabinetSettingEntity>) {
                logicView.hideLoadingView()
                logicView.hideEmptyView()

                // applySettings handles null data by showing the empty view.
                applySettings(data)
            }

            override fun onRpcFailure(ex: SFRpcException?) {
                logicView.hideLoadingView()
                logicView.showNetWorkView(context.getString(R.string.rider_setting_configuration_no_data), this@OrderSettingPresenter)
                // A fixed code of -1 is reported instead of a code read from ex.
                MqcMonitorTraceUtil.trackOrderSettingRequestError(-1, ex.toString())
            }
        })
    }

    private fun applySettings(data: CabinetSettingEntity?) {
        if (data != null) {
            logicView.setVisible(true)
            logicView.setOrderWayInfo(data.receiveType)
            logicView.setOrderPreferenceInfo(data.orderPreference)
            logicView.setCabinetInfo(data.cabinets)
            logicView.setDeliveryWayInfo(data.vehicles)
            logicView.setChangeCity(data.changeCity)
            // This is the same reference passed to setCabinetInfo, so setBoxCount changes the
            // object the view was given.
            cabinetInfo = data.cabinets
        } else {
            logicView.hideLoadingView()
            logicView.showEmptyView(context.getString(R.string.rider_setting_configuration_no_data))
        }
    }
}
