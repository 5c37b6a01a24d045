/*
 * Holds one entry of the language settings list: a display title plus either a locale tag or a
 * Locale. A static table maps each supported tag to a string resource. createSettingModel looks a
 * tag up in that table and builds a titled, tagged model; a tag missing from the table still
 * yields a model, with an empty title.
 */
package com.didi.rider.business.setting.language;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.didi.rider.R;

import java.util.Locale;
import java.util.Map;

/**
 * 语言设置-数据模型
 */
@Keep
public final class LanguageSettingModel {

    /**
     * Filled once in the static block below; a tag with no entry here gets an empty title in
     * createSettingModel.
     */
    private static final Map<String, Integer> LANGUAGE_SETTING_POOL = new ArrayMap<>();

    static {
        LANGUAGE_SETTING_POOL.put(LocaleTag.LANGUAGE_TAG_SIMPLE_CHINESE, R.string.rider_setting_language_item_simple_chinese);
        LANGUAGE_SETTING_POOL.put(LocaleTag.LANGUAGE_TAG_ENGLISH, R.string.rider_setting_language_item_english);
        LANGUAGE_SETTING_POOL.put(LocaleTag.LANGUAGE_TAG_SPANISH_MX, R.string.rider_setting_language_item_spanish_mx);
        LANGUAGE_SETTING_POOL.put(LocaleTag.LANGUAGE_TAG_SPANISH_419, R.string.rider_setting_language_item_spanish_419);
        LANGUAGE_SETTING_POOL.put(LocaleTag.LANGUAGE_TAG_PORTUGUESE, R.string.rider_setting_language_item_portuguese);
        LANGUAGE_SETTING_POOL.put(LocaleTag.LANGUAGE_TAG_JAPANESE, R.string.rider_setting_language_item_japanese);
    }

    /**
     * 标题
     */
    CharSequence mTitle;

    /**
     * 标记
     *
     * @see LocaleTag#LANGUAGE_TAG_SIMPLE_CHINESE
     */
    @LocaleTag.LocaleTagDef
    String mTag;

    /**
     * 预制语言实体
     */
    Locale mLocale;

    /**
     * 标题/标识
     */
    LanguageSettingModel(CharSequence title, @LocaleTag.LocaleTagDef String tag) {
        mTitle = title;
        mTag = tag;
    }

    /**
     * 标题/本地语言
     */
    LanguageSettingModel(CharSequence title, Locale locale) {
        // mTag stays null here, so this model is identified only by its Locale.
        mTitle = title;
        mLocale = locale;
    }

    /**
     * 标题
     */
    LanguageSettingModel(CharSequence title) {
        // Both mTag and mLocale stay null.
        mTitle = title;
    }

    /**
     * Resolves the tag's string resource through the context. For example, LANGUAGE_TAG_JAPANESE
     * yields the Japanese item string, while an unmapped tag keeps the title empty but still
     * stores the tag.
     */
    public static LanguageSettingModel createSettingModel(@NonNull Context context, @LocaleTag.LocaleTagDef String tagDef) {
        final Integer resId = LANGUAGE_SETTING_POOL.get(tagDef);
        String title = "";
        if (resId != null) {
            title = context.getString(resId);
        }
        return new LanguageSettingModel(title, tagDef);
    }

    @Override
    public String toString() {
        // Only the title and tag are printed; mLocale is left out.
        return "LanguageSettingModel{" +
                "mTitle=" + mTitle +
                ", mTag='" + mTag + '\'' +
                '}';
    }
}
