/*
 * Routable page that pairs an AccountSettingPresenter with an AccountSettingView through the base
 * MVP page. It builds a new presenter and a new logic view when the base class asks for them, and
 * both factory steps are traced under the same step event name.
 */
package com.didi.rider.business.setting.account

import android.view.View
import com.didi.rider.base.page.RiderBaseMvpPage
import com.didi.soda.router.Router
import com.didi.soda.router.annotation.RouteAnnotation
import com.didi.trace.annotations.StepEvent

@RouteAnnotation
class AccountSettingPage : RiderBaseMvpPage<AccountSettingPresenter, AccountSettingView>() {

    /**
     * Hands the account-settings route URL and this page to the router.
     */
    init {
        // 路由注入
        Router.register("gsodarider://rider.didichuxing.com/main/setting_account", this)
        Router.register("gsodarider://rider.didichuxing.com/main/setting_account", this)
    }

    @StepEvent(stepName = "onCreatePresenter", value = "tech_setting_account_page_time")
    override fun onCreatePresenter(): AccountSettingPresenter {
        return AccountSettingPresenter()
    }

    @StepEvent(stepName = "onCreateLogicView", value = "tech_setting_account_page_time")
    override fun onCreateLogicView(view: View?): AccountSettingView {
        return AccountSettingView()
    }

    override fun getPageName(): String {
        return "AccountSettingPage"
    }
}
