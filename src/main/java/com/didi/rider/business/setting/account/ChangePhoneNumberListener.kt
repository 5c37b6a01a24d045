/*
 * Receives the result of the phone-number change. On success with a non-null activity it shows a
 * success toast and then reinitializes the rider login manager. A cancel or a null activity does
 * nothing.
 */
package com.didi.rider.business.setting.account

import android.app.Activity
import com.didi.foundation.sdk.login.LoginCallbacks
import com.didi.rider.R
import com.didi.rider.app.sdk.login.RiderLoginManager
import com.didi.rider.widget.a.ToastUtils

class ChangePhoneNumberListener : LoginCallbacks.SetCellListener {
    override fun onSuccess(ctx: Activity?) {
        ctx?.let {
            ToastUtils.showSuccess(it, it.getString(R.string.rider_account_setting_change_success_toast))
            // 重新初始化登录管理
            RiderLoginManager.getInstance().init(it)
        }
    }

    override fun onCancel() {}
}
