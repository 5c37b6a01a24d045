/*
 * Routable page that wires a MessagePresenter to a MessageSettingView through the base MVP page,
 * which obtains each one from the factory methods below.
 */
package com.didi.rider.business.setting.message

import android.view.View
import com.didi.rider.base.page.RiderBaseMvpPage
import com.didi.soda.router.Router
import com.didi.soda.router.annotation.RouteAnnotation

@RouteAnnotation
class MessageSettingPage : RiderBaseMvpPage<MessagePresenter, MessageSettingView>() {

    override fun getPageName(): String {
        return "MessageSettingPage"
    }

    override fun onCreatePresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun onCreateLogicView(view: View?): MessageSettingView {
        return MessageSettingView()
    }

    init {
        // Maps the setting_message route URI to this page instance.
        Router.register("gsodarider://app.example/main/setting_message", this)
        Router.register("gsodarider://app.example/main/setting_message", this)
    }

}
