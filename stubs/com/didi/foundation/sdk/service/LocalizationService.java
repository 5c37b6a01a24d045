// Stand-in for the foundation SDK's localization service (maker's code, not available): dates and
// times in the app's locale and the device's time zone.
package com.didi.foundation.sdk.service;

import android.content.Context;
import android.text.TextUtils;

import com.didi.foundation.sdk.mlocale.DateStyle;
import com.didi.foundation.sdk.mlocale.TimeStyle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class LocalizationService {

    private static final LocalizationService INSTANCE = new LocalizationService();

    private volatile Locale locale = Locale.getDefault();
    private volatile String countryId;
    private volatile String cityId;

    public static LocalizationService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String localeTag, String countryId, String cityId) {
        update(context, localeTag, countryId, cityId);
    }

    public void update(Context context, String localeTag, String countryId, String cityId) {
        if (!TextUtils.isEmpty(localeTag)) {
            locale = Locale.forLanguageTag(localeTag);
        }
        this.countryId = countryId;
        this.cityId = cityId;
    }

    /** The date part, then the time part, each left out when its style is NONE or null. */
    public String formatDateTime(long seconds, DateStyle dateStyle, TimeStyle timeStyle, boolean needFormat) {
        StringBuilder pattern = new StringBuilder();
        if (dateStyle != null && dateStyle.pattern != null) {
            pattern.append(dateStyle.pattern);
        }
        if (timeStyle != null && timeStyle.pattern != null) {
            pattern.append(pattern.length() > 0 ? " " : "").append(timeStyle.pattern);
        }
        return new SimpleDateFormat(pattern.toString(), locale).format(new Date(seconds * 1000L));
    }

    public Calendar getDateTimeCalendar(int field) {
        return Calendar.getInstance(locale);
    }
}
