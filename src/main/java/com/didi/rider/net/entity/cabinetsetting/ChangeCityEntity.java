/*
 * Carries the change-city section as three Gson-mapped strings, with value equality over all three
 * so that two parsed copies with the same strings compare equal.
 */
package com.didi.rider.net.entity.cabinetsetting;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChangeCityEntity {
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("url")
    public String url;

    /**
     * Objects.equals makes the comparison null-aware: two null urls are equal, but a null url and
     * a non-null url are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ChangeCityEntity that = (ChangeCityEntity) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(text, that.text) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, text, url);
    }
}
