/*
 * Holds one menu entry read from JSON by key, compares and hashes it by value, and carries it
 * between Android components as a Parcelable. The int type, filled from the "id" key, is what the
 * wallet, message and setting tests check. writeToParcel and the Parcel constructor must move the
 * fields in the same order.
 */
package com.didi.rider.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MenuItemEntity implements Parcelable {
    /**
     * The JSON key "id" fills the field named type, which isWalletItem/isMessageItem/isSettingItem test.
     */
    @SerializedName("id")
    public int type;
    @SerializedName("title")
    public String title;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("url")
    public String url;
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("iconFontText")
    public String iconFontText;
    @SerializedName("iconFontColor")
    public String iconFontColor;
    @SerializedName("segLine")
    public int segLine;
    @SerializedName("redDotTips")
    public int redDotTips;

    public MenuItemEntity() {
    }

    /**
     * Sets only five fields; iconFontText, iconFontColor, segLine and redDotTips keep their Java
     * defaults of null, null, 0 and 0.
     */
    public MenuItemEntity(int type, String title, String subTitle, String url,
                          String iconUrl) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        // Prints type, the two titles, url, icon, segLine and redDotTips; the two iconFont fields
        // do not appear in the output.
        return "{" +
                "type: " + type +
                " title: " + title +
                " subtitle: " + subTitle +
                " url: " + url +
                " icon: " + iconUrl +
                " segLine: " + segLine +
                " redDotTips: " + redDotTips +
                "}";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The instanceof test returns false for null before any cast happens, so the cast below
        // always succeeds.
        if (!(obj instanceof MenuItemEntity)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        MenuItemEntity other = (MenuItemEntity) obj;
        // Compares all nine fields, using ObjectUtils.isEqual for the strings and, after boxing,
        // for segLine. hashCode feeds these same nine fields to Objects.hash, so equal items hash
        // alike.
        return type == other.type && com.didi.sofa.utils.ObjectUtils.isEqual(title, other.title) && com.didi.sofa.utils.ObjectUtils
                .isEqual(subTitle, other.subTitle) && com.didi.sofa.utils.ObjectUtils.isEqual(iconFontColor, other.iconFontColor) && com.didi.sofa.utils.ObjectUtils.isEqual(iconFontText,
                        other.iconFontText) && com.didi.sofa.utils.ObjectUtils.isEqual(url, other.url) && com.didi.sofa.utils.ObjectUtils.isEqual(iconUrl, other.iconUrl)
                && redDotTips == other.redDotTips && com.didi.sofa.utils.ObjectUtils.isEqual(segLine, other.segLine);
    }

    @Override
    public int hashCode() {
        // A field added to or removed from equals must change here as well, or equal items could
        // land in different hash buckets.
        return Objects.hash(type, title, subTitle, iconFontColor, iconFontText, url, iconUrl, segLine, redDotTips);
    }

    /**
     * The three tests check fixed type codes: 1 for wallet, 5 for message and 7 for setting. A
     * type of -1, which the JSON adapter sets when "id" is missing or unreadable, matches none of
     * them.
     */
    public boolean isWalletItem() {
        return type == 1;
    }

    public boolean isMessageItem() {
        return type == 5;
    }

    public boolean isSettingItem() {
        return type == 7;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values in a fixed order: the int type, six strings, then segLine and
        // redDotTips. The Parcel constructor reads in exactly this order, so reordering or adding
        // a field on only one side shifts every later value.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.url);
        dest.writeString(this.iconUrl);
        dest.writeString(this.iconFontText);
        dest.writeString(this.iconFontColor);
        dest.writeInt(this.segLine);
        dest.writeInt(this.redDotTips);
    }

    /**
     * Called by CREATOR and mirrors the order of writeToParcel, field for field.
     */
    protected MenuItemEntity(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.url = in.readString();
        this.iconUrl = in.readString();
        this.iconFontText = in.readString();
        this.iconFontColor = in.readString();
        this.segLine = in.readInt();
        this.redDotTips = in.readInt();
    }

    /**
     * Parcelable requires this so the framework can rebuild single items, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<MenuItemEntity> CREATOR = new Creator<MenuItemEntity>() {
        @Override
        public MenuItemEntity createFromParcel(Parcel source) {
            return new MenuItemEntity(source);
        }

        @Override
        public MenuItemEntity[] newArray(int size) {
            return new MenuItemEntity[size];
        }
    };
}
