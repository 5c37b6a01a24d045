/*
 * Provides the settings page title and shows the logout confirmation popup, passing cancel and
 * confirm labels plus the presenter's listener to the dialog manager, which reports the button the
 * user taps.
 */
package com.didi.rider.business.setting

import com.didi.rider.R
import com.didi.rider.dialog.RiderDialogManager
import com.didi.rider.dialog.listener.TwoButtonListener

class SettingView : SettingContract.View() {

    override fun getTitle(): String {
        return getString(R.string.rider_activity_setting_title)
    }

    override fun showLogoutConfirmDialog(listener: TwoButtonListener) {
        RiderDialogManager.showMultiButtonPopup(context,
                scopeContext,
                getString(R.string.rider_logout_title_tip),
                "",
                getString(R.string.rider_base_cancel),
                getString(R.string.rider_base_confirm),
                listener)
    }
}
