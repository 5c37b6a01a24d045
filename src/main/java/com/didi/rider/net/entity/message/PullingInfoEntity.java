/*
 * Carries a single integer type under the JSON key "type" and can be passed through either a
 * Parcel or Java serialization.
 */
package com.didi.rider.net.entity.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PullingInfoEntity implements Parcelable, Serializable {
    /**
     * An explicit value stops Java serialization from computing its own, which would change with
     * the shape of the class.
     */
    private static final long serialVersionUID = -4938743717171945701L;

    @SerializedName("type")
    public int type;

    /**
     * Leaves type at 0, whereas the JSON adapter presets -1 before it reads.
     */
    public PullingInfoEntity() {

    }

    protected PullingInfoEntity(Parcel in) {
        type = in.readInt();
    }

    public static final Creator<PullingInfoEntity> CREATOR = new Creator<PullingInfoEntity>() {
        @Override
        public PullingInfoEntity createFromParcel(Parcel in) {
            return new PullingInfoEntity(in);
        }

        @Override
        public PullingInfoEntity[] newArray(int size) {
            return new PullingInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(type);
    }

    @NonNull
    @Override
    public String toString() {
        // The plus signs are part of the literal, so type 3 prints as "{type:+3+}".
        return "{type:+" + type + "+}";
    }
}
