/*
 * Pairs the settings presenter and view as abstract bases typed on each other, so each side can
 * call the other's abstract actions.
 */
package com.didi.rider.business.setting

import com.didi.rider.business.setting.base.BaseSettingPresenter
import com.didi.rider.business.setting.base.BaseSettingView
import com.didi.rider.dialog.listener.TwoButtonListener

interface SettingContract {
    abstract class Presenter : BaseSettingPresenter<View>() {
        abstract fun openAboutPage()
        abstract fun openAccountPage()
        abstract fun openOrderSettingPage()
        abstract fun openLanguageSettingPage()
        abstract fun openNavPage()
        abstract fun goLogout()
    }

    abstract class View : BaseSettingView<Presenter>() {
        /**
         * The listener receives the user's two-button choice; building the dialog is left to
         * subclasses.
         */
        abstract fun showLogoutConfirmDialog(listener: TwoButtonListener)
    }
}
