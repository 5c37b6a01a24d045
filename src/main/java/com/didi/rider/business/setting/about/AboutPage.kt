/*
 * Shows the About settings page, pairing AboutPresenter with AboutView, and also serves as the
 * UpgradeViewBinder the presenter calls when an upgrade check returns a newer build. bind drops
 * results for an inactive page or one missing an apk URL, creates a PageInstrument on first use,
 * then finds or adds a single UpgradeComponent and shows its dialog through that instrument. Back
 * presses are routed to that component first, so an open upgrade dialog is dismissed before the
 * page handles back itself.
 */
package com.didi.rider.business.setting.about

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.didi.app.nova.skeleton.PageInstrument
import com.didi.rider.R
import com.didi.rider.base.page.RiderBaseMvpPage
import com.didi.rider.component.upgrade.UpgradeComponent
import com.didi.rider.component.upgrade.UpgradeDialog2
import com.didi.rider.component.upgrade.UpgradePresenter
import com.didi.rider.net.entity.UpgradeEntity
import com.didi.rider.widget.a.ToastUtils
import com.didi.soda.router.Router
import com.didi.soda.router.annotation.RouteAnnotation
import com.didi.trace.annotations.StepEvent

@RouteAnnotation
class AboutPage : RiderBaseMvpPage<AboutPresenter, AboutView>(), UpgradeViewBinder {
    /**
     * Created on the first successful bind and reused for every later dialog.
     */
    private var instrument: PageInstrument? = null

    @StepEvent(stepName = "onCreatePresenter", value = "tech_setting_about_page_time")
    override fun onCreatePresenter(): AboutPresenter {
        return AboutPresenter(this)
    }

    @StepEvent(stepName = "onCreateLogicView", value = "tech_setting_about_page_time")
    override fun onCreateLogicView(view: View?): AboutView {
        return AboutView()
    }

    /**
     * A visible upgrade dialog consumes the back press, so the first back closes the dialog and
     * only a second back leaves the page.
     */
    override fun onHandleBack(): Boolean {
        val component = findUpgradeComponent()
        if (component != null) {
            val isShowing = (component.mvpView as UpgradeDialog2).isShown
            if (isShowing) {
                (component.mvpPresenter as UpgradePresenter).pop()
                return true
            }
        }

        return super.onHandleBack()
    }

    override fun getPageName(): String {
        return "AboutPage"
    }

    /**
     * UpgradeViewBinder的实现，通过UpgradeComponent显示升级弹窗
     */
    override fun bind(container: ViewGroup, data: UpgradeEntity) {
        // Ignores results that arrive after the page stopped being active, for example when the
        // check finishes after the user has left.
        if (!isActive) {
            return
        }

        // Without an apk URL there is nothing to download, so the user gets an error toast and no
        // dialog.
        if (TextUtils.isEmpty(data.apkUrl)) {
            ToastUtils.showText(baseContext, getString(R.string.rider_upgrade_data_error))
            return
        }

        if (instrument == null) {
            instrument = getInstrument(container, null, true)
        }

        getOrCreateComponent(container, data).showDialog(instrument)
    }

    private fun getOrCreateComponent(parent: ViewGroup, data: UpgradeEntity): UpgradeComponent {
        var component = findUpgradeComponent()
        // Upgrade info is set only when the component is first created; a later bind reuses the
        // existing component without passing it the new data.
        if (component == null) {
            component = UpgradeComponent(parent)
            addComponent(component)
            component.setUpgradeInfo(data)
        }
        return component
    }

    private fun findUpgradeComponent(): UpgradeComponent? {
        return getComponent(UpgradeComponent::class.java)
    }

    /**
     * Registers this page with Router under its route when the page is constructed.
     */
    init {
        Router.register("gsodarider://rider.example/main/setting_about", this)
        Router.register("gsodarider://rider.example/main/setting_about", this)
    }

}
