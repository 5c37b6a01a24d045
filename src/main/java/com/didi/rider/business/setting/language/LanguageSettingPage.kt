/*
 * Settings page that lists every locale supported by LocaleService as a checkable row and switches
 * the app language when an unchecked row is tapped. On creation it builds models from the
 * supported locales and inflates one CheckSettingItemLayout per model, tagged with its locale tag.
 * It then checks the row that matches the current locale. A tap asks LocaleService to switch
 * locale. If the resulting tag equals the previous one, it shows a failure toast. Otherwise it
 * updates the checks, sends the new locale to the Flutter engine's localization channel and
 * restarts the app from SplashActivity.
 */
package com.didi.rider.business.setting.language

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.foundation.sdk.log.LogService
import com.didi.foundation.sdk.service.LocaleService
import com.didi.foundation.sdk.utils.LocaleUtils
import com.didi.rider.R
import com.didi.rider.base.page.RiderBasePage
import com.didi.rider.business.main.SplashActivity
import com.didi.rider.business.setting.CheckSettingItemLayout
import com.didi.rider.widget.a.ToastUtils
import com.didi.rlab.rnacho.RNacho
import com.didi.sdk.logging.Logger
import com.didi.soda.router.annotation.RouteAnnotation
import com.didi.trace.annotations.StepEvent
import java.util.ArrayList
import java.util.Locale

/**
 * 语言设置页
 */
@RouteAnnotation
@SuppressLint("ParameterName")
class LanguageSettingPage : RiderBasePage(), View.OnClickListener {

    private val logger: Logger = LogService.getLogger("LanguageSettingPageKotlin")

    private lateinit var mLanguageSettingLayout: ViewGroup
    /**
     * Rebuilt from LocaleService on each onCreate, in the same order as the rows in
     * mLanguageSettingLayout.
     */
    private val languageModels: MutableList<LanguageSettingModel> = mutableListOf()


    override fun onInflateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.rider_page_language_configuration, container, false)
    }

    @StepEvent(stepName = "onCreate", value = "tech_setting_language_page_time")
    override fun onCreate(view: View) {
        super.onCreate(view)

        this.mLanguageSettingLayout = this.findViewById(R.id.rider_ll_language_setting_list)

        loadLanguageModels(this.languageModels)
        renderLanguageItems(this.languageModels, this.mLanguageSettingLayout)

        val localeTag = LocaleService.getInstance().getCurrentLocaleTag()
        checkSelectedLanguage(localeTag, this.mLanguageSettingLayout)
    }

    private fun loadLanguageModels(languageModels: MutableList<LanguageSettingModel>) {
        // Cleared first so that a repeated onCreate does not add duplicate models.
        languageModels.clear()
        LocaleService.getInstance().getSupportedLocales().forEach{ locale ->
            languageModels.add(LanguageSettingModel(getDisplayName(locale), locale))
        }
    }

    private fun getDisplayName(locale: Locale?): String {
        if (locale == null) return ""

        // Takes the language name in its own language and upper-cases the first character, for
        // example "français" becomes "Français".
        return StringBuilder(locale.getDisplayLanguage(locale)).run {
            val letter = substring(0, 1)
            deleteCharAt(0)
            insert(0, letter.uppercase())
            toString()
        }
    }

    private fun renderLanguageItems(models: List<LanguageSettingModel>, layout: ViewGroup) {
        layout.removeAllViews()

        val layoutInflater = LayoutInflater.from(baseContext)

        for (model in models) {
            val itemLayout = layoutInflater.inflate(R.layout.rider_item_language_setting, layout, false) as CheckSettingItemLayout
            // The row's locale tag is what onClick passes to changeLanguage and what
            // updateCheckedStates compares against.
            itemLayout.setItem(model.mTitle, false, LocaleUtils.toLocaleTag(model.mLocale))
            itemLayout.setOnClickListener(this)
            layout.addView(itemLayout)
        }
    }

    private fun checkSelectedLanguage(localeTag: String, layout: ViewGroup) {
        updateCheckedStates(localeTag, layout)
    }

    private fun updateCheckedStates(localeTag: String, layout: ViewGroup) {
        val count = layout.childCount
        for (i in 0 until count) {
            // The cast holds because renderLanguageItems adds only CheckSettingItemLayout rows.
            val view = layout.getChildAt(i) as CheckSettingItemLayout
            // Checks each row whose tag matches and clears all the others.
            view.setChecked(LocaleUtils.isSameLocaleTag(localeTag, view.localeTag))
        }
    }

    override fun onClick(v: View?) {
        if (v !is CheckSettingItemLayout) {
            return
        }

        // Tapping the row that is already checked does nothing.
        if (!v.isChecked) {
            changeLanguage(baseContext, v.localeTag)
        }
    }

    private fun changeLanguage(context: Context, localeTag: String) {
        val current = LocaleService.getInstance().getCurrentLocaleTag()
        // Success is judged below by comparing the returned locale's tag with the tag from before
        // the switch, not with the requested tag.
        val result = LocaleService.getInstance().switchLocale(null, localeTag)

        logger.debug("changeLanguage localeTag: $localeTag current: $current result: $result")

        if (current == LocaleUtils.toLocaleTag(result)) {
            //失败
            ToastUtils.showText(context, context.getString(R.string.rider_setting_language_changed_failed_tip))
        } else {
            //成功
            updateCheckedStates(localeTag, mLanguageSettingLayout)
            ToastUtils.showSuccess(context, context.getString(R.string.rider_setting_language_changed_tip))

            val locales = ArrayList<Locale>(1)
            locales.add(LocaleService.getInstance().getCurrentLocale())
            // Sends a one-element list holding the locale read back from LocaleService to the
            // Flutter side.
            RNacho.getInstance().flutterEngine.localizationChannel.sendLocales(locales)

            restartApp()
        }


    }

    /**
     * 重启应用
     */
    private fun restartApp() {
        // Posts to the calling thread's Looper and runs 300 ms later, after the success toast has
        // been shown.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val intent = Intent(baseContext, SplashActivity::class.java)
                // CLEAR_TASK together with NEW_TASK finishes the existing task's activities and
                // starts SplashActivity as the root of a new task, so every screen is recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                baseContext.startActivity(intent)
            }
        }, 300)
    }

    override fun getPageName(): String {
        return "LanguageSettingPage"
    }
}
