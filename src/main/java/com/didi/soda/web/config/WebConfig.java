/*
 * Carries a web page's settings between components as a Parcelable.
 */
package com.didi.soda.web.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page opens: its URL and title, and whether the web features (JS modules) are on.
 */
public class WebConfig implements Parcelable {
    public String url;
    public String title;
    /**
     * True only for the no-argument constructor. A parceled config takes the sent byte instead.
     */
    public boolean featureEnabled = true;

    public WebConfig() {
    }

    /**
     * Reads in the order writeToParcel writes: url, title, then the flag byte. A field added to
     * one must be added to both in the same place.
     */
    protected WebConfig(Parcel in) {
        url = in.readString();
        title = in.readString();
        featureEnabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        // Writes the boolean as one byte, 1 or 0.
        dest.writeByte((byte) (featureEnabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebConfig> CREATOR = new Creator<WebConfig>() {
        @Override
        public WebConfig createFromParcel(Parcel in) {
            return new WebConfig(in);
        }

        @Override
        public WebConfig[] newArray(int size) {
            return new WebConfig[size];
        }
    };
}
