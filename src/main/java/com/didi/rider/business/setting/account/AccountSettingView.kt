/*
 * Gives the shared settings view the account-and-security title that heads the rows the presenter
 * adds.
 */
package com.didi.rider.business.setting.account

import com.didi.rider.R
import com.didi.rider.business.setting.base.BaseSettingView

class AccountSettingView : BaseSettingView<AccountSettingPresenter?>() {
    override fun getTitle(): String {
        return resources.getString(R.string.rider_setting_item_account_security)
    }


}
