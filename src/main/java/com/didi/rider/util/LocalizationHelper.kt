/*
 * Wraps LocalizationService to format timestamps, to load and refresh language data for the
 * current locale and city, and to read the time zone offset. Init and update both derive a country
 * id from the locale code by splitting it on hyphens. Both catch exceptions and log them instead
 * of throwing. getDate converts milliseconds to seconds and delegates to formatDateBySeconds.
 */
package com.didi.rider.util

import android.app.Application
import android.text.TextUtils
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.foundation.sdk.mlocale.DateStyle
import com.didi.foundation.sdk.mlocale.TimeStyle
import com.didi.foundation.sdk.service.LocaleService
import com.didi.foundation.sdk.service.LocalizationService
import com.didi.foundation.sdk.utils.TimeZoneUtil
import com.didi.rider.data.user.UserRepo
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class LocalizationHelper {

    companion object {

        private val logger = LoggerFactory.getLogger("LocalizationUtils")

        /**
         * 将毫秒时间戳根据本地国际化信息转换为可显示的字符串
         *
         * @param millisecond  毫秒时间戳
         * @param dateStyle    日期显示风格
         * @param timeStyle    时间显示风格
         * @return 日期时间字符串
         */
        fun getDate(
            millisecond: Long?,
            dateStyle: DateStyle?,
            timeStyle: TimeStyle?
        ): String? {
            // The conversion truncates, so 1700000000999 ms becomes 1700000000 s and sub-second
            // parts never affect the output. A null value yields an empty string.
            return if (millisecond != null)
                formatDateBySeconds(
                    TimeUnit.MILLISECONDS.toSeconds(millisecond) /* 注意，转换到秒级时间 */,
                    dateStyle,
                    timeStyle
                )
            else ""
        }

        /**
         * 将秒级时间戳根据本地国际化信息转换为可显示的字符串，
         * 参数具备默认值的时候，可以不传
         *
         * @param seconds   秒级时间戳
         * @param dateStyle 日期显示风格
         * @param timeStyle 时间显示风格
         * @return 日期时间字符串
         */
        @JvmStatic
        fun formatDateBySeconds(
            seconds: Long?,
            dateStyle: DateStyle?,
            timeStyle: TimeStyle?,
            needFormat: Boolean = true
        ): String? {
            // A null timestamp gives an empty string without calling the service. needFormat
            // defaults to true and is passed through unchanged.
            return if (seconds != null)
                LocalizationService.getInstance().formatDateTime(
                    seconds,
                    dateStyle,
                    timeStyle,
                    needFormat
                )
            else ""
        }

        /**
         * 初始化海外语言包
         *
         * @param application Application对象
         */
        @JvmStatic
        fun initLocalizationService(
            application: Application
        ) {
            try {
                val locale = LocaleService.getInstance().getLocaleCode()
                val countryId = getCountryId(locale)
                // The city id is read from UserRepo at call time, so it is whatever city was
                // stored before initialization.
                LocalizationService.getInstance().init(
                    application, locale, countryId, UserRepo.getInstance().cityId
                )
                logger.debug("initLocalization locale : $locale  ;  $countryId")
                logger.debug("initLocalization cityId : ${UserRepo.getInstance().cityId}")
            } catch (e: Exception) {
                logger.error("initLocalization", e)
            }
        }

        private fun getCountryId(locale: String?): String {
            var countryId = ""
            if (!TextUtils.isEmpty(locale)) {
                // Takes the second hyphen-separated segment, so "en-US" gives "US" and
                // "zh-Hans-CN" gives "Hans". A locale with no hyphen, or an empty or null one,
                // gives an empty string.
                val localeArr = locale?.split("-")?.toTypedArray()
                if (localeArr != null && localeArr.size > 1) {
                    countryId = localeArr[1]
                }
            }
            return countryId
        }

        /**
         * 更新语言包
         */
        @JvmStatic
        fun updateLocalizationService(cityId: String?) {
            try {
                val locale = LocaleService.getInstance().getLocaleCode()
                val countryId = getCountryId(locale)
                // Unlike init, the city id here is the caller's argument, which may be null, and
                // the application comes from FoundationApplicationListener.
                LocalizationService.getInstance().update(
                    FoundationApplicationListener.getApplication(),
                    locale,
                    countryId, cityId
                )
            } catch (e: Exception) {
                logger.error("updateLocalizationService", e)
            }

        }

        /**
         * 获取UTC偏移
         *
         * @return GMT小时数*1000*60*60
         */
        @JvmStatic
        fun getTimeZoneUtcOffset(): Int {
            var rawOffset = 0
            try {
                val calendar: Calendar = LocalizationService.getInstance().getDateTimeCalendar(1)
                val timeZone: TimeZone = calendar.timeZone
                // rawOffset is in milliseconds and leaves out daylight saving, so UTC+8 yields
                // 28800000.
                rawOffset = timeZone.rawOffset
            } catch (e: Exception) {
                logger.error("getTimeZoneUtcOffset", e)
                // On any exception the offset falls back to TimeZoneUtil's value for the device's
                // default time zone.
                rawOffset = TimeZoneUtil.getUtcOffset(TimeZone.getDefault())
            }
            return rawOffset
        }
    }

}
