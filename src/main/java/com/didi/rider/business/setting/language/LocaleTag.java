/*
 * Declares the supported language tags as BCP 47 language-region strings. A source-only StringDef
 * annotation lets lint restrict annotated String fields and parameters to these six values.
 */
package com.didi.rider.business.setting.language;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语言Tag标识申明
 */
public final class LocaleTag {

    /**
     * 简体中文
     */
    public static final String LANGUAGE_TAG_SIMPLE_CHINESE = "zh-CN";

    /**
     * 英语
     */
    public static final String LANGUAGE_TAG_ENGLISH = "en-US";

    /**
     * 西班牙语
     */
    public static final String LANGUAGE_TAG_SPANISH_MX = "es-MX";

    /**
     * Spanish for Latin America; 419 is the UN M.49 region code that BCP 47 accepts in the region
     * position.
     */
    public static final String LANGUAGE_TAG_SPANISH_419 = "es-419";

    /**
     * 葡萄牙语
     */
    public static final String LANGUAGE_TAG_PORTUGUESE = "pt-BR";

    /**
     * 日语
     */
    public static final String LANGUAGE_TAG_JAPANESE = "ja-JP";

    /**
     * Source retention means the check runs only at lint and compile time and leaves nothing at
     * runtime.
     */
    @StringDef({LANGUAGE_TAG_SIMPLE_CHINESE, LANGUAGE_TAG_ENGLISH, LANGUAGE_TAG_SPANISH_MX, LANGUAGE_TAG_SPANISH_419, LANGUAGE_TAG_PORTUGUESE, LANGUAGE_TAG_JAPANESE})
    @Retention(RetentionPolicy.SOURCE)
    @interface LocaleTagDef {

    }
}
