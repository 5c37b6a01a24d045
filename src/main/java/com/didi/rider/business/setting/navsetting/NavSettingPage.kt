/*
 * Routable page for navigation settings. It pairs a new NavSettingPresenter with a new
 * NavSettingLogicView, and logs both creation steps under the same timing event name that the
 * presenter's list build also uses.
 */
package com.didi.rider.business.setting.navsetting

import android.view.View
import com.didi.rider.base.page.RiderBaseMvpPage
import com.didi.soda.router.Router
import com.didi.soda.router.annotation.RouteAnnotation
import com.didi.trace.annotations.StepEvent

/**
 * 导航设置
 *
 */
@RouteAnnotation
class NavSettingPage : RiderBaseMvpPage<NavSettingPresenter, NavSettingLogicView>() {
    override fun getPageName(): String {
        return "NavSettingPage"
    }

    @StepEvent(value = "tech_setting_navigation_page_time", stepName = "onCreatePresenter")
    override fun onCreatePresenter(): NavSettingPresenter {
        return NavSettingPresenter()
    }

    @StepEvent(value = "tech_setting_navigation_page_time", stepName = "onCreateLogicView")
    override fun onCreateLogicView(view: View?): NavSettingLogicView {
        return NavSettingLogicView()
    }

    /**
     * Registers this instance with the router under the navigation-settings route as soon as it is
     * constructed.
     */
    init {
        Router.register("gsodarider://app.example/main/setting_nav", this)
        Router.register("gsodarider://app.example/main/setting_nav", this)
    }
}
