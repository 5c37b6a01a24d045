// Stand-in for the foundation SDK's localization service (its language packs come from the maker's
// server): formats timestamps in the rider's locale and the device's time zone.
package com.didi.foundation.sdk.service;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.didi.foundation.sdk.mlocale.DateStyle;
import com.didi.foundation.sdk.mlocale.TimeStyle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class LocalizationService {
    private static final LocalizationService INSTANCE = new LocalizationService();

    private volatile Locale locale = Locale.getDefault();
    private volatile String countryId = "";
    private volatile String cityId = "";

    public static LocalizationService getInstance() {
        return INSTANCE;
    }

    /** locale is a language tag such as en-US. */
    public void init(Application application, String locale, String countryId, String cityId) {
        update(application, locale, countryId, cityId);
    }

    public void update(Context context, String locale, String countryId, String cityId) {
        if (!TextUtils.isEmpty(locale)) {
            this.locale = Locale.forLanguageTag(locale);
        }
        this.countryId = countryId;
        this.cityId = cityId;
    }

    /** The date part, then the time part, each left out when its style is NONE. */
    public String formatDateTime(long seconds, DateStyle dateStyle, TimeStyle timeStyle, boolean needFormat) {
        String pattern = ((dateStyle == null ? "" : dateStyle.getPattern()) + " "
                + (timeStyle == null ? "" : timeStyle.getPattern())).trim();
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(seconds * 1000));
    }

    public Calendar getDateTimeCalendar(int type) {
        return Calendar.getInstance(TimeZone.getDefault(), locale);
    }
}
