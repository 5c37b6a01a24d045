/*
 * Gson maps noticeID, noticeMsg and ttsID to the fields. The entity parcels those three strings
 * and compares by all of them, so it behaves as a value in sets and as a map key.
 */
package com.didi.rider.net.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A notice shown at a station, with the id of its spoken text.
 */
public class TripNoticeEntity implements Parcelable {
    @SerializedName("noticeID")
    public String noticeId;

    @SerializedName("noticeMsg")
    public String noticeMsg;

    @SerializedName("ttsID")
    public String ttsId;

    public TripNoticeEntity() {
    }

    /**
     * Must read in the exact order writeToParcel writes: noticeId, noticeMsg, then ttsId.
     */
    protected TripNoticeEntity(Parcel in) {
        noticeId = in.readString();
        noticeMsg = in.readString();
        ttsId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noticeId);
        dest.writeString(noticeMsg);
        dest.writeString(ttsId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of instanceof, a subclass instance can equal a TripNoticeEntity with the same
        // three fields.
        if (!(obj instanceof TripNoticeEntity)) {
            return false;
        }
        TripNoticeEntity other = (TripNoticeEntity) obj;
        // Objects.equals treats two nulls as equal, so two empty entities are equal.
        return Objects.equals(noticeId, other.noticeId) && Objects.equals(noticeMsg, other.noticeMsg)
                && Objects.equals(ttsId, other.ttsId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entities get the same hash.
        return Objects.hash(noticeId, noticeMsg, ttsId);
    }

    public static final Creator<TripNoticeEntity> CREATOR = new Creator<TripNoticeEntity>() {
        @Override
        public TripNoticeEntity createFromParcel(Parcel in) {
            return new TripNoticeEntity(in);
        }

        @Override
        public TripNoticeEntity[] newArray(int size) {
            return new TripNoticeEntity[size];
        }
    };
}
