/*
 * Carries a list of verification items parsed from JSON under the key "list", and can be written
 * to and rebuilt from an Android Parcel. The outer entity and its nested VerifyItem each implement
 * Parcelable with a CREATOR that rebuilds them through their Parcel constructors, and the outer
 * one hands its list to VerifyItem.CREATOR. VerifyItem turns its raw integer codes into the
 * booleans isVerifying, isPopup and isTaxAgreement. In both classes, equals compares fields
 * through ObjectUtils.isEqual and hashCode hashes the same fields with Objects.hash.
 */
package com.didi.rider.net.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.didi.rider.net.entity.ActionEntity;
import com.didi.rider.net.io.KeepField;
import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class UserVerifyEntity implements Parcelable {

    @SerializedName("list")
    public List<VerifyItem> verifyItems;

    public UserVerifyEntity() {
    }

    protected UserVerifyEntity(Parcel in) {
        // Reads the list with VerifyItem.CREATOR, which must mirror the writeTypedList call in
        // writeToParcel.
        this.verifyItems = in.createTypedArrayList(VerifyItem.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UserVerifyEntity)) {
            return false;
        }

        UserVerifyEntity that = (UserVerifyEntity) o;
        // Equality rests only on verifyItems, the entity's sole field, and hashCode hashes that
        // same field, so the two stay consistent.
        return ObjectUtils.isEqual(this.verifyItems, that.verifyItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(verifyItems);
    }

    @Override
    public String toString() {
        return "{" + "mVerifyItems:" + verifyItems + "}";
    }

    public static class VerifyItem implements Parcelable {
        @KeepField
        @SerializedName("title")
        public String mVerifyTitle;

        @KeepField
        @SerializedName("status")
        public int mVerifyStatus;

        @KeepField
        @SerializedName("isPopout")
        public int mPopup;

        @KeepField
        @SerializedName("statusText")
        public String mVerifyStatusText;

        @KeepField
        @SerializedName("url")
        public String mVerifyUrl;

        @KeepField
        @SerializedName("reason")
        public String mVerifyReason;

        @KeepField
        @SerializedName("type")
        public int mType;

        @KeepField
        @SerializedName("message")
        public String mVerifyDesc;

        @KeepField
        @SerializedName("checkText")
        public String mCheckBoxText;

        @KeepField
        @SerializedName("agreeUrl")
        public String mAgreeUrl;

        @KeepField
        @SerializedName("buttonText")
        public String mButtonText;

        @SerializedName("content")
        public ActionEntity mContent;

        @SerializedName("button")
        public ActionEntity mButton;

        public VerifyItem() {
        }

        /**
         * Reads eight fields in exactly the order writeToParcel writes them: title, status, status
         * text, url, reason, description, popup, type. Reordering either side without the other
         * shifts every later value into the wrong field.
         */
        VerifyItem(Parcel in) {
            this.mVerifyTitle = in.readString();
            this.mVerifyStatus = in.readInt();
            this.mVerifyStatusText = in.readString();
            this.mVerifyUrl = in.readString();
            this.mVerifyReason = in.readString();
            this.mVerifyDesc = in.readString();
            this.mPopup = in.readInt();
            this.mType = in.readInt();
        }

        public boolean isVerifying() {
            // True only for status code 2. An item built by the JSON adapter with no status keeps
            // -1, so it reports false.
            return mVerifyStatus == 2;
        }

        public boolean isPopup() {
            return mPopup == 1;
        }

        public boolean isTaxAgreement() {
            // Needs both the popup flag and type 2. For example, mPopup=1 with mType=2 gives true,
            // while mPopup=0 with mType=2 gives false.
            return isPopup() && mType == 2;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof VerifyItem)) {
                return false;
            }

            VerifyItem item = (VerifyItem) o;
            // Compares the same eight fields that hashCode hashes, which keeps the hash codes of
            // equal items equal. Adding a field to one method without the other breaks that rule.
            return ObjectUtils.isEqual(this.mVerifyTitle, item.mVerifyTitle)
                    && ObjectUtils.isEqual(this.mVerifyStatus, item.mVerifyStatus)
                    && ObjectUtils.isEqual(this.mPopup, item.mPopup)
                    && ObjectUtils.isEqual(this.mVerifyStatusText, item.mVerifyStatusText)
                    && ObjectUtils.isEqual(this.mVerifyUrl, item.mVerifyUrl)
                    && ObjectUtils.isEqual(this.mVerifyReason, item.mVerifyReason)
                    && ObjectUtils.isEqual(this.mType, item.mType)
                    && ObjectUtils.isEqual(this.mVerifyDesc, item.mVerifyDesc);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mVerifyTitle, mVerifyStatus, mPopup, mVerifyStatusText, mVerifyUrl, mVerifyReason, mType, mVerifyDesc);
        }

        @Override
        public String toString() {
            return "{title: " + mVerifyTitle + " status: " + mVerifyStatus + " mPopup: " + mPopup + " statusText: " + mVerifyStatusText + " url: " + mVerifyUrl + " reason: " + mVerifyReason + " type: " + mType + " desc: " + mVerifyDesc + "}";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor field for field, because strings
            // and ints are read back by position and nothing marks which value is which.
            dest.writeString(this.mVerifyTitle);
            dest.writeInt(this.mVerifyStatus);
            dest.writeString(this.mVerifyStatusText);
            dest.writeString(this.mVerifyUrl);
            dest.writeString(this.mVerifyReason);
            dest.writeString(this.mVerifyDesc);
            dest.writeInt(this.mPopup);
            dest.writeInt(this.mType);
        }

        public static final Creator<VerifyItem> CREATOR = new Creator<VerifyItem>() {
            @Override
            public VerifyItem createFromParcel(Parcel in) {
                return new VerifyItem(in);
            }

            @Override
            public VerifyItem[] newArray(int size) {
                return new VerifyItem[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list so the Parcel constructor can rebuild it through createTypedArrayList
        // with VerifyItem.CREATOR.
        dest.writeTypedList(this.verifyItems);
    }

    public static final Creator<UserVerifyEntity> CREATOR = new Creator<UserVerifyEntity>() {
        @Override
        public UserVerifyEntity createFromParcel(Parcel in) {
            return new UserVerifyEntity(in);
        }

        @Override
        public UserVerifyEntity[] newArray(int size) {
            return new UserVerifyEntity[size];
        }
    };
}
