/*
 * Defines the presenter and view pair for the order settings screen. The presenter exposes three
 * user-driven changes: order-taking way, preference switches and box count. The view exposes
 * setters that the presenter calls to render the fetched settings, to show the result of each
 * change, or to roll that change back.
 */
package com.didi.rider.business.setting.configuration

import com.didi.rider.base.mvp.RiderMvpBasePresenter
import com.didi.rider.base.mvp.RiderSingleMvpView
import com.didi.rider.net.entity.cabinetsetting.CabinetsEntity
import com.didi.rider.net.entity.cabinetsetting.ChangeCityEntity
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity
import com.didi.rider.net.entity.cabinetsetting.OrderWayEntity
import com.didi.rider.net.entity.cabinetsetting.VehiclesEntity

interface OrderSettingContract {
    abstract class Presenter : RiderMvpBasePresenter<OrderSettingContract.View>() {
        abstract fun changeOrderWay(orderWayType: OrderWayEntity.OrderWayType)
        /**
         * type selects the preference, which the presenter compares against
         * PreferenceEntity.TYPE_POS, TYPE_CASH and TYPE_AGENCY; status is the requested switch
         * value, treated as 1 for on.
         */
        abstract fun changeOrderPreference(type:Int, status:Int)
        /**
         * action 1 raises and 0 lowers the first cabinet's count; any other value resends the
         * current count unchanged.
         */
        abstract fun setBoxCount(action: Int)
    }

    abstract class View : RiderSingleMvpView<OrderSettingContract.Presenter>() {
        /**
         * The presenter calls this with the opposite status to put a switch back after a failed
         * preference update.
         */
        abstract fun updatePreferenceSwitch(type:Int, status:Int)
        abstract fun setVisible(visible: Boolean)
        abstract fun setOrderWayInfo(orderWayEntity: OrderWayEntity?)
        abstract fun setOrderPreferenceInfo(orderPreferenceEntity: OrderPreferenceEntity?)
        abstract fun setCabinetInfo(cabinetsEntity: CabinetsEntity?)
        abstract fun setDeliveryWayInfo(vehiclesEntity: VehiclesEntity?)
        abstract fun setChangeCity(changeCityEntity: ChangeCityEntity?)
        abstract fun setOrderWaySelected(orderWayType: OrderWayEntity.OrderWayType)
        abstract fun updateBoxCount(boxCount: Int)
    }
}
