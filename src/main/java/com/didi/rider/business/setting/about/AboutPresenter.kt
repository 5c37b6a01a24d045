/*
 * Builds the About settings list and dispatches row clicks. initSettingData creates a version row
 * and a privacy-policy row, adds each to the view and subscribes to its clicks, choosing the
 * action by the row's type code. The version row runs an UpgradeManager check. A result with
 * versionCode above 141 goes to the binder with the view's container, while a lower code or a
 * failure shows the latest-version popup. onDestroy cancels any check still pending.
 */
package com.didi.rider.business.setting.about

import android.annotation.SuppressLint
import com.didi.rider.R
import com.didi.rider.app.c.WebUrlProvider
import com.didi.rider.business.setting.SettingItem
import com.didi.rider.business.setting.base.BaseSettingPresenter
import com.didi.rider.data.UpgradeManager
import com.didi.rider.dialog.RiderDialogManager
import com.didi.rider.net.entity.UpgradeEntity
import com.didi.rider.util.ResultCallback
import com.didi.rider.widget.iconfly.utils.IconFlyPermissionUtil
import com.didi.trace.annotations.StepEvent
import io.reactivex.functions.Consumer

@SuppressLint("ParameterName")
class AboutPresenter(val mComponentProvider: UpgradeViewBinder) : BaseSettingPresenter<AboutView>() {
    /**
     * Type codes are stored on each SettingItem and matched in the click handler to pick the
     * action.
     */
    private val upgradeType = 1
    private val utilityType = 2
    private val linkType = 3

    /**
     * Held per presenter so onDestroy can cancel the check this presenter started.
     */
    private val upgradeManager = UpgradeManager()

    @StepEvent(stepName = "initSettingData", value = "tech_setting_about_page_time")
    override fun initSettingData() {
        val settingItemList = mutableListOf<SettingItem>()

        // 版本更新
        val versionItem = SettingItem("V2.0.24", context.getString(R.string.rider_icon_function_arrow_right), upgradeType)
        // 隐私政策
        val serviceItem = SettingItem(
            context.getString(R.string.rider_base_law_privacy_item),
            context.getString(R.string.rider_icon_function_arrow_right),
            WebUrlProvider.getHelpUrl(), linkType)
        settingItemList.add(versionItem)
        settingItemList.add(serviceItem)

        for (item in settingItemList) {
            // Each row takes its title, description, icon text and colors from the matching
            // SettingItem.
            val itemLogicView = logicView.addItem()
                    .setTitle(item.mTitle)
                    .setTitleColor(item.mTextColor)
                    .setDescription(item.mDescription)
                    .setCustomText(item.mIconFontText)
                    .setDescriptionColor(item.mDescriptionColor)

            // The lambda captures its own item, so each row dispatches on its own type. The
            // subscription is kept in mDisposable rather than dropped.
            mDisposable.add(itemLogicView.clicks().subscribe(Consumer<Any> {
                when (item.mType) {
                    upgradeType -> checkUpgrade()
                    linkType -> openUrl(item.mRouterUrl
                    )
                    utilityType -> IconFlyPermissionUtil.requestPermission(context)
                }
            }))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        upgradeManager.cancelUpgradeCheck()
    }

    private fun checkUpgrade() {
        upgradeManager.checkUpgrade(object : ResultCallback<UpgradeEntity> {
            override fun success(data: UpgradeEntity?) {
                // A null result ends silently, with neither the upgrade dialog nor the popup.
                if (data == null) {
                    return
                }

                // newer than the installed version
                if (data.versionCode > 141) {
                    // For example, versionCode 142 opens the upgrade dialog, while 141 falls
                    // through to the latest-version popup.
                    mComponentProvider.bind(logicView.getContainer(), data)
                } else {
                    openLatestVersionDialog()
                }
            }

            // A failed check is shown to the user the same way as being up to date.
            override fun fail(e: Throwable?) {
                openLatestVersionDialog()
            }
        })
    }

    /**
     * Shows a single-button popup with a title, a tip and an acknowledge label, passing null as
     * the last argument.
     */
    private fun openLatestVersionDialog() {
        RiderDialogManager.showSingleButtonPopup(context, scopeContext,
            context.getString(R.string.rider_upgrade_latest_version), context.getString(R.string.rider_upgrade_content_tip),
            context.getString(R.string.rider_base_i_know), null)
    }

}
