/*
 * Declares the two halves of the permission management screen: the view shows a list of permission
 * rows, and the presenter opens the matching system settings.
 */
package com.didi.rider.business.setting.systempermission

import com.didi.rider.base.mvp.MvpBaseView
import com.didi.rider.base.mvp.RiderMvpBasePresenter

/**
 * Contract of [PermissionManagePage]
 */
interface PermissionManageContract {
    abstract class Presenter: RiderMvpBasePresenter<View>() {

        abstract fun goToDetailSetting()
        abstract fun goToOverlaySetting()
    }

    abstract class View: MvpBaseView<Presenter>() {

        abstract fun showPermissionList(list: List<PermissionModel>)
    }
}
