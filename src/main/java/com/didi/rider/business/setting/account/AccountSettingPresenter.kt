/*
 * Builds the account-and-security settings list and routes each row's click. On creation it
 * requests the user's dynamic menu. When that request succeeds, it records whether the supplier-ID
 * row is allowed and rebuilds the list. initSettingData always clears the view and its click
 * subscriptions before adding rows again, so it can be called more than once. Four route constants
 * are handled in place by login-manager flows; every other row URL goes to openUrl.
 */
package com.didi.rider.business.setting.account

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.foundation.sdk.net.SFRpcException
import com.didi.rider.BuildConfig
import com.didi.rider.R
import com.didi.rider.app.sdk.apollo.ApolloConfig
import com.didi.rider.app.sdk.login.RiderLoginManager
import com.didi.rider.business.setting.SettingItem
import com.didi.rider.business.setting.base.BaseSettingPresenter
import com.didi.rider.data.user.UserRepo
import com.didi.rider.net.NetConfig
import com.didi.rider.net.RiderRpcCallback
import com.didi.rider.net.RiderRpcManager
import com.didi.rider.net.entity.user.DynamicMenuEntity
import com.didi.rider.net.rpc.RiderRpcResponse
import com.didi.rider.net.rpc.UserRpc
import com.didi.rider.widget.a.ToastUtils
import com.didi.trace.annotations.StepEvent

class AccountSettingPresenter : BaseSettingPresenter<AccountSettingView>() {

    /**
     * Each row's URL doubles as its click key. Number, password, email and delete are matched in
     * initSettingData's when block; the other routes fall through to openUrl.
     */
    companion object {
        private const val SETTING_ACCOUNT_NUMBER = "gsodarider://rider.didichuxing.com/main/setting_number"
        private const val SETTING_ACCOUNT_PASSWORD = "gsodarider://rider.didichuxing.com/main/setting_password"
        private const val SETTING_ACCOUNT_EMAIL = "gsodarider://rider.didichuxing.com/main/setting_email"
        private const val SETTING_ACCOUNT_DELETE = "gsodarider://rider.didichuxing.com/main/setting_delete_account"
        private const val SETTING_MESSAGE = "gsodarider://rider.didichuxing.com/main/setting_message"
        private const val VENDOR_CODE = "gsodarider://rider.didichuxing.com/main/vendor_code_page"
        private const val SETTING_SYSTEM_PERMISSION = "gsodarider://rider.didichuxing.com/main/setting_system_permission_management"
    }

    private val logger = LoggerFactory.getLogger("AccountSettingPresenter")
    /**
     * Stays false until a dynamic-menu success reports vendorCodeDisplay == 1. It is read only
     * when initSettingData decides whether to add the vendor-code row.
     */
    private var supplierIdEnabled = false

    /**
     * The backslash escapes Kotlin interpolation, so the literal text ${locale} stays in these two
     * URLs exactly as written.
     */
    private val taxUrl = "https://www.courier-portal.example/\${locale}/mobile-delivery/sidebar/rfc"
    private val downloadDataMxUrl = "https://www.courier-portal.example/\${locale}/mobile-delivery/rider-download?country=MX"
    /**
     * Unlike the two URLs above, this one is interpolated once, when the presenter is constructed,
     * from NetConfig.webBaseUrl.
     */
    private val lgpdDownloadUrl = "${NetConfig.webBaseUrl}rider-download"

    override fun onCreate() {
        super.onCreate()

        // 同步更新用户动态菜单信息, 包括supplierId配置信息
        fetchUserInfo()
    }

    private fun fetchUserInfo() {
        // Resets the flag before each request. If createService returns null, the safe call skips
        // the request and the flag stays false.
        supplierIdEnabled = false
        val as99Rpc = RiderRpcManager.createService(UserRpc::class.java)
        as99Rpc?.getDynamicMenu(object : RiderRpcCallback<DynamicMenuEntity?>() {
            override fun onRpcSuccess(dynamicMenuEntity: DynamicMenuEntity?, riderRpcResponse: RiderRpcResponse<DynamicMenuEntity?>?) {
                // 更新供应商Id功能
                supplierIdEnabled = dynamicMenuEntity?.vendorCodeDisplay == 1
                // Rebuilds the whole list so the supplier row appears or disappears according to
                // the new flag.
                initSettingData()
            }

            // A failure only logs. The flag stays false and the list is not rebuilt.
            override fun onRpcFailure(e: SFRpcException?) {
                logger.info("getDynamicMenu error occurred ：${e?.message}")
            }
        })
    }

    @SuppressLint("FallThrough")
    @StepEvent(stepName = "initSettingItemViews", value = "tech_setting_account_page_time", report = true)
    override fun initSettingData() {
        // Clearing first stops a rebuild from duplicating rows or leaving old click subscriptions
        // active.
        clearSettingItems()

        // The order of adds is the display order. Example: a domestic-country user on a build
        // where IS_99 is false, with the supplier flag off and deletion disabled, gets 7 rows:
        // phone, password, email, tax, message, permission, download data.
        val mList: MutableList<SettingItem> = ArrayList()
        //手机号
        SettingItem(context.getString(R.string.rider_account_setting_item_phone_change),
                context.getString(R.string.rider_icon_function_arrow_right),
                SETTING_ACCOUNT_NUMBER).let {
            mList.add(it)
        }

        //修改密码
        SettingItem(context.getString(R.string.rider_account_setting_item_change_password),
                context.getString(R.string.rider_icon_function_arrow_right),
                SETTING_ACCOUNT_PASSWORD).let {
            mList.add(it)
        }

        //修改邮箱
        SettingItem(context.getString(R.string.rider_account_setting_item_update_email),
                context.getString(R.string.rider_icon_function_arrow_right),
                SETTING_ACCOUNT_EMAIL).let {
            mList.add(it)
        }

        // The same domestic-country check also gates the data-download row further down.
        if (UserRepo.getInstance().isDomesticCountry()) {
            //修改报税地区
            SettingItem(context.getString(R.string.rider_account_setting_item_update_tax),
                    context.getString(R.string.rider_icon_function_arrow_right),
                    taxUrl).let {
                mList.add(it)
            }
        }

        if (BuildConfig.IS_99) {
            SettingItem(context.getString(R.string.rider_account_setting_item_lgpd_download_data),
                    context.getString(R.string.rider_icon_function_arrow_right),
                    lgpdDownloadUrl).let {
                mList.add(it)
            }
        }

        // 消息管理
        SettingItem(context.getString(R.string.FoodD_messagemanagement_Message_Management_vkzk),
                context.getString(R.string.rider_icon_function_arrow_right),
                SETTING_MESSAGE).let {
            mList.add(it)
        }

        // 系统权限管理
        SettingItem(context.getString(R.string.rider_account_setting_system_permission),
                context.getString(R.string.rider_icon_function_arrow_right),
                SETTING_SYSTEM_PERMISSION).let {
            mList.add(it)
        }

        // 更新供应商Id
        if (supplierIdEnabled) {
            SettingItem(context.getString(R.string.FoodOpD_Up_Supplier_ID_oiNs),
                    context.getString(R.string.rider_icon_function_arrow_right),
                    VENDOR_CODE).let {
                mList.add(it)
            }
        }
        // 数据下载
        if (UserRepo.getInstance().isDomesticCountry()) {
            SettingItem(context.getString(R.string.FoodD_Information_Download_data_orNO),
                    context.getString(R.string.rider_icon_function_arrow_right),
                    downloadDataMxUrl).let {
                mList.add(it)
            }
        }


        //账号注销
        if (UserRepo.getInstance().isVerifyNone() && ApolloConfig.isDeleteAccountEnabled()) {
            SettingItem(context.getString(R.string.rider_account_setting_delete_account),
                context.getString(R.string.rider_icon_function_arrow_right),
                SETTING_ACCOUNT_DELETE).let {
                mList.add(it)
            }
        }

        for (item in mList) {
            // Each row's click subscription is added to mDisposable, which clearSettingItems
            // clears on the next rebuild.
            logicView.addItem().setTitle(item.mTitle).setCustomText(item.mIconFontText)
                    .setCustomTextColor(context.resources.getColor(com.didi.rider.R.color.rider_color_33))
                    .clicks()
                    .subscribe {
                        // The when block compares the URL strings by value, so only exact matches
                        // of the four constants reach the dedicated handlers.
                        when (item.mRouterUrl) {
                            SETTING_ACCOUNT_DELETE -> {
                                cancelAccount()
                            }
                            SETTING_ACCOUNT_NUMBER -> {
                                changePhoneNumber()
                            }
                            SETTING_ACCOUNT_PASSWORD -> {
                                changePassword()
                            }
                            SETTING_ACCOUNT_EMAIL -> {
                                modifyEmail()
                            }
                            else -> {
                                // The tax, LGPD and download web URLs and the message, permission
                                // and vendor-code routes all land here.
                                openUrl(item.mRouterUrl)
                            }
                        }
                    }
                    .also { mDisposable.add(it) }
        }
    }

    private fun clearSettingItems() {
        // Subscriptions are cleared before the views are removed, so the old rows' click handlers
        // are already disposed when the new rows are added.
        mDisposable.clear()
        logicView.clearAllItems()
    }

    /**
     * 修改手机号
     */
    private fun changePhoneNumber() {
        // Phone change starts only when isVerifyNone() is true. Otherwise a toast explains why it
        // did not start.
        runAfterLoginCheck(context, R.string.rider_account_setting_phone_change_check_tip) {
            RiderLoginManager.getInstance().setCell(context, ChangePhoneNumberListener())
        }
    }

    /**
     * 修改密码
     */
    private fun changePassword() {
        runAfterLoginCheck(context, R.string.rider_account_setting_password_change_check_tip) {
            RiderLoginManager.getInstance().modifyPassword(context, null)
        }
    }

    /**
     * 修改邮箱
     */
    private fun modifyEmail() {
        // Email change and account cancellation are called without runAfterLoginCheck. The delete
        // row is added only when isVerifyNone() is true.
        RiderLoginManager.getInstance().modifyEmail(context, null)
    }

    /**
     * 注销账号
     */
    private fun cancelAccount() {
        RiderLoginManager.getInstance().cancelAccount(context, CancelAccountListener())
    }

    /**
     * Runs action synchronously when isVerifyNone() returns true. Otherwise it shows the string
     * resource messageId as a toast and skips the action.
     */
    private fun runAfterLoginCheck(context: Context, @StringRes messageId: Int, action: () -> Unit) {
        if (UserRepo.getInstance().isVerifyNone()) {
            action()
        } else {
            ToastUtils.showText(context, context.getString(messageId))
        }
    }
}
