/*
 * Settings view for the navigation page. It takes its title from a string resource and can remove
 * the custom text, which is where the checkmark glyph lives, from every setting row in its
 * container.
 */
package com.didi.rider.business.setting.navsetting

import com.didi.rider.R
import com.didi.rider.business.setting.CommonSettingItemView
import com.didi.rider.business.setting.base.BaseSettingView

class NavSettingLogicView : BaseSettingView<NavSettingPresenter>(){
    override fun getTitle(): String {
        return getString(R.string.rider_setting_nav)
    }
    fun clearChecks() {
        for (i in 0 until containerView.childCount) {
            val view = containerView.getChildAt(i)
            if (view is CommonSettingItemView) {
                view.clearCustomText()
            }
        }
    }
}
