/*
 * Supplies the About page title from string resources and exposes the base view's container, which
 * the presenter hands to the upgrade binder.
 */
package com.didi.rider.business.setting.about

import android.view.ViewGroup
import com.didi.rider.R
import com.didi.rider.business.setting.base.BaseSettingView
import com.didi.rider.util.string.StringUtils

class AboutView : BaseSettingView<AboutPresenter>() {

    override fun getTitle(): String {
        return StringUtils.getString(context, R.string.rider_setting_item_about_us)
    }

    fun getContainer(): ViewGroup {
        return containerView
    }
}
