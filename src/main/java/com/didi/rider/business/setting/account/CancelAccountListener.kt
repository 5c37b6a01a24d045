/*
 * Receives the result of account cancellation. On success with a non-null activity it
 * reinitializes the rider login manager with that activity, and a cancel does nothing.
 */
package com.didi.rider.business.setting.account

import android.app.Activity
import com.didi.foundation.sdk.login.LoginCallbacks
import com.didi.rider.app.sdk.login.RiderLoginManager

class CancelAccountListener : LoginCallbacks.CancelAccFinishListener {
    override fun onSuccess(ctx: Activity?) {
        ctx?.let {
            // 注销账号成功后，重新初始化登录管理
            RiderLoginManager.getInstance().init(it)
        }
    }

    override fun onCancel() {}
}
