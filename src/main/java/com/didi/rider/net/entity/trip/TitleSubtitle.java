/*
 * Holds a title and subtitle pair mapped from JSON, with value equality and a readable toString
 * built from both texts.
 */
package com.didi.rider.net.entity.trip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TitleSubtitle {
    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof TitleSubtitle)) {
            return false;
        }
        TitleSubtitle o = (TitleSubtitle) obj;
        // Equality uses the same two fields that hashCode passes to Objects.hash, which keeps
        // equal instances at equal hashes in sets and maps.
        return ObjectUtils.isEqual(title, o.title) && ObjectUtils.isEqual(subtitle, o.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle);
    }

    @NonNull
    @Override
    public String toString() {
        return "{title: " + title + " subtitle: " + subtitle + "}";
    }
}
