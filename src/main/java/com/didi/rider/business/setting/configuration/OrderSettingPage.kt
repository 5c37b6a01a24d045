/*
 * Routable page that hosts the order settings presenter and view, creating a new instance of each.
 * When the user goes back, it finishes with a result bundle marking that the page was closed.
 */
package com.didi.rider.business.setting.configuration

import android.os.Bundle
import android.view.View
import com.didi.app.nova.skeleton.mvp.MvpView
import com.didi.rider.base.page.RiderBaseMvpPage
import com.didi.soda.router.annotation.RouteAnnotation

@RouteAnnotation
class OrderSettingPage : RiderBaseMvpPage<OrderSettingPresenter, OrderSettingView>() {
    override fun onCreatePresenter(): OrderSettingPresenter {
        return newPresenter()
    }

    protected fun newPresenter(): OrderSettingPresenter {
        return OrderSettingPresenter()
    }

    override fun createView(container: View?): MvpView<*> {
        return newView(container)
    }

    protected fun newView(container: View?): OrderSettingView {
        // container is not passed on to the view.
        return OrderSettingView()
    }

    companion object {}

    override fun getPageName(): String {
        return "OrderSettingPage"
    }

    /**
     * Back is always consumed: the page finishes itself with order_setting_result set to true and
     * returns true.
     */
    override fun onHandleBack(): Boolean {
        val result = Bundle()
        result.putBoolean("order_setting_result", true)
        finish(result)
        return true
    }
}
