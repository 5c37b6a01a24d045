/*
 * A plain model for one settings row: title, icon font text, description, router url and colors,
 * with mType as its identity. equals and hashCode compare only mType, so items of the same type
 * count as one item whatever their text.
 */
package com.didi.rider.business.setting;

import android.annotation.SuppressLint;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.R;

import java.util.Objects;

public class SettingItem {
    /**
     * Type codes start at 2. Every constructor that takes no type leaves mType at 0, so all such
     * items are equal to each other.
     */
    public static final int ACCOUNT_TYPE = 2;
    public static final int NAVIGATION_TYPE = 3;
    public static final int LANGUAGE_TYPE = 4;
    public static final int ABOUT_TYPE = 5;
    public static final int LOGOUT_TYPE = 6;
    public static final int MESSAGE_TYPE = 7;

    public String mTitle;
    public String mIconFontText;
    public String mDescription;
    /**
     * Read from the application's resources on every construction, so the application must already
     * exist when a SettingItem is created.
     */
    public int mIconFontColor = FoundationApplicationListener.getApplication().getResources().getColor(R.color.rider_color_33);
    public String mRouterUrl;
    /**
     * 注意：这个字段只用来校验是否相等
     * 所以每个可能会变更的 item 都应该有对应的 type 字段
     */
    public int mType;
    /**
     * Defaults to 0 unless the five-argument router constructor sets it; CommonSettingItemView's
     * color setters ignore 0.
     */
    public int mTextColor;
    /**
     * Set only by the description constructor, together with mDescription.
     */
    public int mDescriptionColor;

    public SettingItem(String title, String iconFontText) {
        this.mTitle = title;
        this.mIconFontText = iconFontText;
    }

    public SettingItem(String title, String iconFontText, String routerUrl) {
        this.mTitle = title;
        this.mIconFontText = iconFontText;
        this.mRouterUrl = routerUrl;
    }

    public SettingItem(String title, String iconFontText, int type) {
        this.mTitle = title;
        this.mIconFontText = iconFontText;
        this.mType = type;
    }

    public SettingItem(String title, String iconFontText, String routerUrl, int type) {
        this.mTitle = title;
        this.mIconFontText = iconFontText;
        this.mRouterUrl = routerUrl;
        this.mType = type;
    }

    public SettingItem(String title, String iconFontText, String rounterUrl, int type, int textColor) {
        this.mTitle = title;
        this.mIconFontText = iconFontText;
        this.mRouterUrl = rounterUrl;
        this.mType = type;
        this.mTextColor = textColor;
    }

    @SuppressLint("ParameterNumber")
    public SettingItem(String title, String iconFontText, int type, int descriptionColor, String description) {
        this.mTitle = title;
        this.mIconFontText = iconFontText;
        this.mType = type;
        this.mDescriptionColor = descriptionColor;
        this.mDescription = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SettingItem item = (SettingItem) obj;
        // Titles are not compared. For example, ("Account", x, ACCOUNT_TYPE) equals ("Profile", y,
        // ACCOUNT_TYPE), since both have type 2.
        return mType == item.mType;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, so equal items land in the same hash bucket.
        return Objects.hash(mType);
    }
}
