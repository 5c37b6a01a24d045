/*
 * Describes the cabinet section: a title and text, total count bounds, a list of per-type entries,
 * and a locally held selected count that Gson leaves out.
 */
package com.didi.rider.net.entity.cabinetsetting;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class CabinetsEntity {
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("totalMaxNum")
    public int totalMaxNum;
    @SerializedName("totalMinNum")
    public int totalMinNum;
    @SerializedName("lists")
    public List<CabinetTypeEntity> lists;
    /**
     * Because the field is transient, Gson neither reads nor writes it, so a freshly parsed entity
     * has 0 here until other code sets it.
     */
    public transient int selectedNum;

    /**
     * Compares every field, including selectedNum, and compares the lists element by element.
     * CabinetTypeEntity declares no equals, so list elements match only when they are the same
     * instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CabinetsEntity entity = (CabinetsEntity) o;
        return totalMaxNum == entity.totalMaxNum &&
                totalMinNum == entity.totalMinNum &&
                selectedNum == entity.selectedNum &&
                Objects.equals(title, entity.title) &&
                Objects.equals(text, entity.text) &&
                Objects.equals(lists, entity.lists);
    }

    /**
     * Includes selectedNum and the list, matching the fields used by equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, text, totalMaxNum, totalMinNum, lists, selectedNum);
    }
}
