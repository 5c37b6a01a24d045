/*
 * Carries a problem report for one delivery, made of its delivery id, a resource key and the
 * problem text, and passes the three strings through a Parcel in the order deliveryId,
 * resourceKey, problemContent.
 */
package com.didi.rider.net.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProblemEntity implements Parcelable {
    public static final Parcelable.Creator<ProblemEntity> CREATOR = new Parcelable.Creator<ProblemEntity>() {
        @Override
        public ProblemEntity createFromParcel(Parcel source) {
            return new ProblemEntity(source);
        }

        @Override
        public ProblemEntity[] newArray(int size) {
            return new ProblemEntity[size];
        }
    };

    @SerializedName("deliveryId")
    public String deliveryId;

    @SerializedName("resourceKey")
    public String resourceKey;

    @SerializedName("problemContent")
    public String problemContent;

    public ProblemEntity() {
    }

    /**
     * Leaves resourceKey and problemContent null for the caller to set.
     */
    public ProblemEntity(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * Read order must match writeToParcel. Reordering either side swaps the three strings
     * silently, since all are strings.
     */
    protected ProblemEntity(Parcel in) {
        this.deliveryId = in.readString();
        this.resourceKey = in.readString();
        this.problemContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deliveryId);
        dest.writeString(this.resourceKey);
        dest.writeString(this.problemContent);
    }
}
