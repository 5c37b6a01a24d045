/*
 * Builds the routed settings page on the rider MVP base, supplying a new SettingPresenter and
 * SettingView, and refreshes passport data when a returning page reports an order-setting result.
 */
package com.didi.rider.business.setting

import android.os.Bundle
import android.view.View
import com.didi.rider.base.page.RiderBaseMvpPage
import com.didi.rlab.uni_foundation.ServiceLocator
import com.didi.rlab.uni_foundation.passport.PassportServicePlugin
import com.didi.soda.router.Router
import com.didi.soda.router.annotation.RouteAnnotation
import com.didi.trace.annotations.StepEvent

@RouteAnnotation
class SettingPage : RiderBaseMvpPage<SettingPresenter, SettingView>() {

    init {
        // Registers this page under its route
        Router.register("gsodarider://rider.didichuxing.com/main/setting", this)
        Router.register("gsodarider://rider.didichuxing.com/main/setting", this)
    }

    @StepEvent(stepName = "onCreatePresenter", value = "tech_setting_page_time")
    override fun onCreatePresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun createLogicView(view: View): SettingView {
        // Delegates so both creation paths yield the same kind of view; the Android view passed in
        // is not used.
        return onCreateLogicView(view)
    }

    @StepEvent(stepName = "onCreateLogicView",value = "tech_setting_page_time")
    override fun onCreateLogicView(view:View?):SettingView {
        return SettingView()
    }

    override fun onPageResult(bundle: Bundle?) {
        super.onPageResult(bundle)
        // A null bundle or a missing key reads as false, so the update runs only for an explicit
        // true flag.
        if (bundle != null && bundle.getBoolean("order_setting_result")) {
            val service: PassportServicePlugin? = ServiceLocator.get(PassportServicePlugin::class.java)
            // Skipped when no passport plugin is registered; the empty callback ignores the update
            // outcome.
            service?.update { }
        }
    }

    override fun getPageName(): String {
        return "SettingPage"
    }
}
