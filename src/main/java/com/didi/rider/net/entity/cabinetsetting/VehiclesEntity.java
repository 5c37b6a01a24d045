/*
 * Holds the vehicles section: a title and text, a list of vehicle options, and a url.
 */
package com.didi.rider.net.entity.cabinetsetting;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class VehiclesEntity {
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("lists")
    public List<VehicleItemEntity> lists;
    @SerializedName("url")
    public String url;

    /**
     * Equality, and the matching hash below, use only title, text and url. The lists are not
     * compared, so two sections with different vehicle options but the same strings are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        VehiclesEntity that = (VehiclesEntity) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(text, that.text) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, text, url);
    }
}
