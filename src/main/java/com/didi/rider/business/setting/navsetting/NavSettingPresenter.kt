/*
 * Builds and drives a three-row list for choosing navigation: in-app, Google Maps or Waze. The
 * stored nav type decides which row shows the checkmark glyph. Rows for external apps that are not
 * installed are greyed out and get a "not installed" subtitle. Each row's click subscription is
 * kept in mDisposable and thrown away whenever the list is rebuilt. The created flag is set in
 * onCreate and cleared in onStart, and it limits when the unavailable-app toast can appear.
 */
package com.didi.rider.business.setting.navsetting

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.didi.rider.R
import com.didi.rider.business.setting.CommonSettingItemView
import com.didi.rider.business.setting.SettingItem
import com.didi.rider.business.setting.base.BaseSettingPresenter
import com.didi.rider.business.statistics.MapTraceUtil
import com.didi.rider.data.setting.NavTypeConfigStorage
import com.didi.rider.flutter.map.navigation.MapAppLauncher
import com.didi.rider.widget.a.ToastUtils
import com.didi.trace.annotations.StepEvent

/**
 * 导航设置
 *
 */
class NavSettingPresenter : BaseSettingPresenter<NavSettingLogicView>() {
    /**
     * The selected nav code is read here in initSettingData and written here in selectNavigation.
     */
    private val navTypeConfigStorage = NavTypeConfigStorage.newInstance()
    private var created: Boolean = false
    override fun onStart() {
        super.onStart()
        // Cleared before any rebuild below, so a rebuild from onStart never shows the unavailable
        // toast.
        created = false
        if (logicView.containerView != null) {
            val childCount = logicView.containerView.childCount
            // 页面已有列表项时重新构建列表
            if (childCount > 1) {
                // Rebuilding asks again which apps are installed, so install changes made while
                // the page was away show up.
                initSettingData()
            }
        }
    }

    override fun onCreate() {
        // Set before super.onCreate(), so anything the base class runs there already sees true.
        created = true
        super.onCreate()
    }

    /**
     * 初始化列表
     */
    @StepEvent(value = "tech_setting_navigation_page_time", stepName = "initSettingData")
    override fun initSettingData() {
        // 1: 应用内导航, 2: Google 地图, 3: Waze
        val checkIndex = navTypeConfigStorage.navType
        // Only the row whose code equals the stored value gets the glyph. For example, a stored
        // value of 3 gives Waze the checkmark and null to the other two rows.
        val modelApp = NavigationModel(context.getString(R.string.rider_select_nav_in_app), checkmarkText(1 == checkIndex), 1)
        val modelGoogle = NavigationModel(context.getString(R.string.rider_outside_map_google), checkmarkText(2 == checkIndex), 2)
        val modelWaze = NavigationModel(context.getString(R.string.rider_outside_map_waze), checkmarkText(3 == checkIndex), 3)
        // Without this, each call would add three more rows and keep the old click handlers alive.
        clearItems()
        // 仅在首次创建时提示所选外部导航应用不可用
        if (1 != checkIndex && checkIndex != 0 && !MapAppLauncher.isNavAppInstalled(context, checkIndex) && created) {
            ToastUtils.showText(context, context.resources.getString(R.string.FoodD_Navigation_The_navigation_FjYL))
        }

        for (model in listOf(modelApp, modelGoogle, modelWaze)) {
            val itemView = logicView.addItem().setTitle(model.mTitle)
                    .setCustomTextColor(context.resources.getColor(R.color.rf_color_jianbian_1))
                    .setCustomText(model.mIconFontText)
                    .setCustomTextSize(24.0f)

            // Codes 2 and 3 are the external apps. When the app is missing, its row keeps working
            // but shows in grey with a two-line title.
            if (model.mCheckedIndex == 2) {
                if (!MapAppLauncher.isGoogleMapsInstalled(context)) {
                    itemView.setTitleColor(context.resources.getColor(R.color.soda_color_999999))
                    itemView.setTitle(buildTitleWithSubtitle(model.mTitle))
                }
            } else if (model.mCheckedIndex == 3) {
                if (!MapAppLauncher.isWazeInstalled(context)) {
                    itemView.setTitleColor(context.resources.getColor(R.color.soda_color_999999))
                    itemView.setTitle(buildTitleWithSubtitle(model.mTitle))
                }
            }

            val subscribe = itemView.clicks().subscribe {
                // Install status is checked again at click time. A missing app only shows a toast
                // and leaves the selection and the stored value unchanged.
                if (model.mCheckedIndex == 2) {
                    if (MapAppLauncher.isGoogleMapsInstalled(context)) {
                        selectNavigation(itemView, model)
                    } else {
                        ToastUtils.showText(context, context.resources.getString(R.string.FoodD_Navigation_The_navigation_FjYL))
                    }
                } else if (model.mCheckedIndex == 3) {
                    if (MapAppLauncher.isWazeInstalled(context)) {
                        selectNavigation(itemView, model)
                    } else {
                        ToastUtils.showText(context, context.resources.getString(R.string.FoodD_Navigation_The_navigation_FjYL))
                    }
                } else {
                    selectNavigation(itemView, model)
                }
            }
            // Kept here so that clearItems can dispose of it on the next rebuild.
            mDisposable.add(subscribe)
        }
    }

    /**
     * The title gets one text size and the "not installed" line below it gets a smaller one.
     */
    private fun buildTitleWithSubtitle(title: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(title)
        val dimensionPixelOffset = context.resources.getDimension(R.dimen.f_07_app_36_pad_24)
        val titleSize = AbsoluteSizeSpan(dimensionPixelOffset.toInt())
        // Measured before the newline is added, so it marks where the title ends and the subtitle
        // begins. For "Waze" this is 4: the title span covers 0 to 4 and the subtitle span starts
        // at 4.
        val spanLength = builder.toString().length
        builder.setSpan(titleSize, 0, spanLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        builder.append("\n")
        builder.append(context.resources.getString(R.string.FoodD_Navigation_Not_installed_gtmu))
        val endLength = builder.toString().length
        val subtitleSize = context.resources.getDimension(R.dimen.f_11_app_24_pad_14)
        builder.setSpan(AbsoluteSizeSpan(subtitleSize.toInt()), spanLength, endLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    private fun selectNavigation(view: CommonSettingItemView, model: NavigationModel) {
        // Every checkmark is cleared before the tapped row is marked. Doing it the other way round
        // would also wipe the new checkmark.
        logicView.clearChecks()
        view.setCustomText(context.getString(R.string.rider_icon_show_checkmark))
        navTypeConfigStorage.setNavType(model.mCheckedIndex)
        MapTraceUtil.traceNavigationTypeChange(model.mCheckedIndex)
    }

    // clear Items
    private fun clearItems() {
        // Subscriptions are disposed of before the rows are removed.
        mDisposable.clear()
        logicView.clearAllItems()
    }

    /**
     * Returning null leaves the row without a glyph.
     */
    private fun checkmarkText(flag: Boolean): String? {
        return if (flag) context.getString(R.string.rider_icon_show_checkmark) else null
    }

    /**
     * mCheckedIndex holds the nav code (1–3) this row stands for, not whether the row is checked.
     */
    @SuppressLint("ParameterName")
    private class NavigationModel(title: String?, description: String?, var mCheckedIndex: Int) : SettingItem(title, description)
}
