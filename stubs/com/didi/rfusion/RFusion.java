// Stand-in for the maker's UI kit entry (not available): keeps its settings and the current locale.
package com.didi.rfusion;

import com.didi.rfusion.config.RFusionConfig;

import java.util.Locale;

public final class RFusion {

    private static RFusionConfig config;
    private static Locale locale;

    public static void setConfig(RFusionConfig rFusionConfig) {
        config = rFusionConfig;
        locale = rFusionConfig.getLocale();
    }

    public static void setLocale(Locale newLocale) {
        locale = newLocale;
    }
}
