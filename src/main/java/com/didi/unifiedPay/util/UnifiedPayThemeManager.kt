/*
 * Picks the drawable resources and animation asset file names for the payment screens. A wallet
 * variant is chosen when the running app's package equals the fixed wallet package name or when
 * the theme has been forced to THEME_WALLET; otherwise the default variant is chosen. Every getter
 * makes this same test. The theme lives in the companion object, so one call to force changes the
 * result for every instance, including the shared INS.
 */
package com.didi.unifiedPay.util

import android.content.Context
import android.text.TextUtils
import com.didi.unified.pay.R

class UnifiedPayThemeManager {

    fun getThemeColor(context: Context): Int {
        // The wallet look applies inside the wallet app or when forced
        val isUse99Theme = TextUtils.equals(
            DeviceUtil.getPackageName(context),
            "com.pay99.wallet"
        ) || theme == UnifiedPayTheme.THEME_WALLET

        // takeIf returns this only when isUse99Theme is true, so let returns the green selector;
        // otherwise takeIf yields null and the elvis branch returns the default selector.
        takeIf { isUse99Theme }?.let {
            return R.drawable.wallet_global_paymethod_add_card_text_color_green_selector
        } ?: let {
            return R.drawable.wallet_global_paymethod_add_card_text_color_selector
        }
    }

    fun getThemeCb(context: Context): Int {
        return if (TextUtils.equals(
                DeviceUtil.getPackageName(context),
                "com.pay99.wallet"
            ) || theme == UnifiedPayTheme.THEME_WALLET
        ) {
            R.drawable.wallet_global_paymethod_list_99_pay_check_selector
        } else {
            R.drawable.wallet_global_paymethod_list_99_check_selector
        }
    }

    fun getThemeLoadingAnim(context: Context): String {
        return if (TextUtils.equals(
                DeviceUtil.getPackageName(context),
                "com.pay99.wallet"
            ) || theme == UnifiedPayTheme.THEME_WALLET
        ) {
            "pay_loading_wallet.json"
        } else {
            "pay_loading.json"
        }
    }

    fun getThemeSuccessAnim(context: Context): String {
        return if (TextUtils.equals(
                DeviceUtil.getPackageName(context),
                "com.pay99.wallet"
            ) || theme == UnifiedPayTheme.THEME_WALLET
        ) {
            "pay_success_wallet.json"
        } else {
            "pay_success.json"
        }
    }

    companion object {
        @JvmStatic
        val INS: UnifiedPayThemeManager = UnifiedPayThemeManager()
        /**
         * Null means nothing was forced. Forcing THEME_99 or THEME_GLOBAL still gives the default
         * variant, because only THEME_WALLET is tested.
         */
        var theme: UnifiedPayTheme? = null

        @JvmStatic
        fun force(theme: UnifiedPayTheme) {
            this.theme = theme
        }
    }

    enum class UnifiedPayTheme {
        /**
         * 99样式
         */
        THEME_99,
        /**
         * 新Global样式
         */
        THEME_GLOBAL,
        /**
         * Wallet样式
         */
        THEME_WALLET;
    }
}
