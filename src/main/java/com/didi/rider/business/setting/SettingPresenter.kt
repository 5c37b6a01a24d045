/*
 * Drives the settings screen. On create it binds the user's work state. initSettingData subscribes
 * to the settings menu repo, draws the menu the repo already holds, then asks the repo to load a
 * fresh one, and redraws whenever the observer fires. Each redraw disposes the old click
 * subscriptions and rows before adding one row per SettingItem, and each row's click is routed by
 * its router URL to a page, a URL or the logout flow. Order setting and logout are refused with a
 * toast while verification is pending. Logout goes through a confirm dialog whose positive button
 * runs the shared logout and finishes the hosting Activity.
 */
package com.didi.rider.business.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.didi.app.nova.skeleton.PageFactory
import com.didi.app.nova.skeleton.repo.Action1
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.R
import com.didi.rider.app.sdk.login.RiderLoginManager
import com.didi.rider.business.setting.configuration.OrderSettingPage
import com.didi.rider.data.MenuRepo
import com.didi.rider.data.RiderRepoFactory
import com.didi.rider.data.setting.SettingMenuRepo
import com.didi.rider.data.user.UserRepo
import com.didi.rider.dialog.listener.TwoButtonListener
import com.didi.rider.service.push.PushManager
import com.didi.trace.annotations.StepEvent
import com.didi.trace.annotations.TraceAttribute
import com.didi.trace.annotations.TraceEvent

@SuppressLint("MethodLength")
class SettingPresenter : SettingContract.Presenter() {

    private val logger = LoggerFactory.getLogger("SettingPresenterKotlin")

    /**
     * Fetched from the factory once per presenter, so initSettingData observes and reloads through
     * this same instance.
     */
    private val settingRepo: SettingMenuRepo = RiderRepoFactory.getRepo(SettingMenuRepo::class.java)

    override fun onCreate() {
        super.onCreate()
        refreshUserInfo()
    }

    private fun refreshUserInfo() {
        UserRepo.getInstance().bindWorkState()
    }

    @TraceEvent(value = "tech_sailing_d_x_settings_show", time = true)
    override fun initSettingData() {
        // The observer is registered before loadSettingMenu is called, so a result delivered by
        // that load reaches refreshViewByData; it is bound to scopeContext.
        settingRepo.observeSettingMenu(scopeContext, Action1 { refreshViewByData(it) })

        // 加载一下本地默认配置
        loadDefaultItems()
        // 更新获取新的配置
        settingRepo.loadSettingMenu(scopeContext)
    }

    private fun loadDefaultItems() {
        val items = settingRepo.getMenu()
        setItemViews(items)
    }

    /**
     * A null or empty list falls back to the repo's current menu instead of leaving the screen
     * blank; for example, an empty load result redraws the items already held by the repo.
     */
    private fun refreshViewByData(list: List<SettingItem>?) {
        if (list == null || list.isEmpty()) {
            loadDefaultItems()
        } else {
            setItemViews(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RiderRepoFactory.peekRepo(SettingMenuRepo::class.java)
    }

    /**
     * Kept as a field so every confirm dialog gets the same listener; the negative button only
     * logs.
     */
    private val logoutListener = object : TwoButtonListener() {
        override fun onNegativeButtonClick(view: View?) {
            logger.debug("onNegativeButtonClick")
        }

        override fun onPositiveButtonClick(view: View?) {
            logger.debug("onPositiveButtonClick")
            logout()
            // The screen is finished only when the context is an Activity; otherwise logout still
            // runs and the page stays open.
            if (context is Activity) {
                (context as Activity).finish()
            }
        }
    }

    @TraceEvent(value = "sailing_d_x_settings_ck", attr = TraceAttribute(key = "clickType", value = "1"))
    override fun openOrderSettingPage() {
        if (isInBusyState()) {
            showToast(context.getString(R.string.rider_setting_item_order_way_toast))
            return
        }
        scopeContext.navigator.pushForResult(PageFactory.createPage(OrderSettingPage::class.java, null))
    }

    @TraceEvent(value = "sailing_d_x_settings_ck", attr = TraceAttribute(key = "clickType", value = "2"))
    override fun openAccountPage() {
        openUrl("gsodarider://rider.app.example/main/setting_account")
    }

    @TraceEvent(value = "sailing_d_x_settings_ck", attr = TraceAttribute(key = "clickType", value = "3"))
    override fun openAboutPage() {
        openUrl("gsodarider://rider.app.example/main/setting_about")
    }

    @TraceEvent(value = "sailing_d_x_settings_ck", attr = TraceAttribute(key = "clickType", value = "4"))
    override fun goLogout() {
        if (isInBusyState()) {
            showToast(context.getString(R.string.rider_logout_states_check_tip))
            return
        }
        logicView.showLogoutConfirmDialog(logoutListener)
    }

    @TraceEvent(value = "sailing_d_x_settings_ck", attr = TraceAttribute(key = "clickType", value = "6"))
    override fun openNavPage() {
        openUrl("gsodarider://rider.app.example/main/setting_nav")
    }

    @TraceEvent(value = "sailing_d_x_settings_ck", attr = TraceAttribute(key = "clickType", value = "5"))
    override fun openLanguageSettingPage() {
        openUrl("gsodarider://rider.app.example/main/setting_language")
    }

    companion object {
        /**
         * Clears the menu cache, disconnects push, broadcasts the logged-out action to the
         * application, then re-initialises the passport service, in that order; it lives in the
         * companion so it can be called without a presenter instance.
         */
        fun logout() {
            val menuRepo = RiderRepoFactory.getRepo(MenuRepo::class.java)
            menuRepo.clearCache()
            PushManager.getInstance().disconnect()
            FoundationApplicationListener.getApplication().sendBroadcast(Intent("com.didi.action.loginOut"))
            RiderLoginManager.getInstance().initPassportService()
        }
    }

    /**
     * Busy means the user's verification is pending; openOrderSettingPage and goLogout both check
     * this before acting.
     */
    private fun isInBusyState(): Boolean {
        return UserRepo.getInstance().isVerifyPending
    }

    @StepEvent(value = "tech_setting_page_time", stepName = "initSettingItemViews", report = true)
    private fun setItemViews(data: List<SettingItem>) {
        // Clearing first disposes the previous rows' click subscriptions, so a redraw does not
        // leave stale handlers behind.
        clearItemViews()
        for (model in data) {
            val item = logicView.addItem()
                    .setTitle(model.mTitle)
                    .setTitleColor(model.mTextColor)
                    .setCustomText(model.mIconFontText)
                    .setCustomTextColor(model.mIconFontColor)

            // Only the configuration row can show the red dot, and only when SettingRedDotStorage
            // reports it as shown.
            if ("gsodarider://rider.app.example/main/configuration" == model.mRouterUrl) {
                item.setRedIconVisible(SettingRedDotStorage.isRedDotShown())
            }
            val disposable = item.clicks()
                    .subscribe({
                        // Known routes go to their own handlers, which also carry the trace
                        // events; any other URL is opened as-is.
                        when (model.mRouterUrl) {
                            "gsodarider://rider.app.example/main/setting_exit" -> goLogout()
                            "gsodarider://rider.app.example/main/setting_about" -> openAboutPage()
                            "gsodarider://rider.app.example/main/setting_account" -> openAccountPage()
                            "gsodarider://rider.app.example/main/setting_nav" -> openNavPage()
                            "gsodarider://rider.app.example/main/configuration" -> {
                                // The dot is hidden and its key stored before navigating, so this
                                // happens even if openOrderSettingPage then refuses with the busy
                                // toast.
                                item.setRedIconVisible(false)
                                SettingRedDotStorage.markRedDot("key_order_setting")
                                openOrderSettingPage()
                            }
                            "gsodarider://rider.app.example/main/setting_language" -> openLanguageSettingPage()
                            else -> openUrl(model.mRouterUrl)
                        }
                    }, { e -> logger.error("initSettingItemViews error: $e") })
            // Collected so that clearItemViews can dispose every row subscription at once on the
            // next redraw.
            mDisposable.add(disposable)
        }
    }

    private fun clearItemViews() {
        mDisposable.clear()
        logicView.clearAllItems()
    }
}
