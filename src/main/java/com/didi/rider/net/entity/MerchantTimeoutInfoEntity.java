/*
 * Models a JSON object with a wait time, two title-and-text states under "wait" and "report", and
 * a confirm block whose "list" holds typed text choices. Every class here is also a Parcelable, so
 * the whole tree can pass between Android components. Each writeToParcel and its Parcel
 * constructor move fields in one shared order, and nested objects travel through their own
 * CREATOR. TimeEntity also serves as a RiderPopupListModel.Item, showing its text as the item
 * title.
 */
package com.didi.rider.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.didi.rider.dialog.base.RiderPopupListModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantTimeoutInfoEntity implements Parcelable {
    @SerializedName("waitTime")
    public int waitTime;
    @SerializedName("wait")
    public StateEntity waitState;
    @SerializedName("report")
    public StateEntity reportState;

    @SerializedName("confirm")
    public ConfirmEntity confirmInfo;

    public MerchantTimeoutInfoEntity() {
    }


    /**
     * Reads in the order writeToParcel uses: waitTime, then the wait, report and confirm objects.
     * Each nested read passes the nested class's loader so the Parcel can find that class's
     * CREATOR.
     */
    protected MerchantTimeoutInfoEntity(Parcel in) {
        waitTime = in.readInt();
        waitState = in.readParcelable(StateEntity.class.getClassLoader());
        reportState = in.readParcelable(StateEntity.class.getClassLoader());
        confirmInfo = in.readParcelable(ConfirmEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(waitTime);
        // writeParcelable records a null object as a marker, so a missing wait, report or confirm
        // block reads back as null, not as an empty object.
        dest.writeParcelable(waitState, flags);
        dest.writeParcelable(reportState, flags);
        dest.writeParcelable(confirmInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MerchantTimeoutInfoEntity> CREATOR = new Creator<MerchantTimeoutInfoEntity>() {
        @Override
        public MerchantTimeoutInfoEntity createFromParcel(Parcel in) {
            return new MerchantTimeoutInfoEntity(in);
        }

        @Override
        public MerchantTimeoutInfoEntity[] newArray(int size) {
            return new MerchantTimeoutInfoEntity[size];
        }
    };

    public static class ConfirmEntity implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
        /**
         * Filled from the JSON key "list". The ConfirmEntity type adapter sets it to an empty
         * list, not null, when the key is missing or not an array.
         */
        @SerializedName("list")
        public List<TimeEntity> timeToReportList;

        public ConfirmEntity() {
        }

        protected ConfirmEntity(Parcel in) {
            title = in.readString();
            text = in.readString();
            // createTypedArrayList rebuilds each TimeEntity through its CREATOR, in the order
            // writeTypedList wrote them. A list written as null reads back as null.
            timeToReportList = in.createTypedArrayList(TimeEntity.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(text);
            // Must stay the last write, because the constructor reads title, then text, then the
            // list.
            dest.writeTypedList(timeToReportList);
        }

        public static final Creator<ConfirmEntity> CREATOR = new Creator<ConfirmEntity>() {
            @Override
            public ConfirmEntity createFromParcel(Parcel in) {
                return new ConfirmEntity(in);
            }

            @Override
            public ConfirmEntity[] newArray(int size) {
                return new ConfirmEntity[size];
            }
        };
    }

    public static class TimeEntity implements Parcelable, RiderPopupListModel.Item {
        /**
         * A plain int code taken from the JSON "type" key; nothing in this class interprets it.
         */
        @SerializedName("type")
        public int type;
        @SerializedName("text")
        public String text;

        public TimeEntity() {
        }

        protected TimeEntity(Parcel in) {
            type = in.readInt();
            text = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(text);
        }

        public static final Creator<TimeEntity> CREATOR = new Creator<TimeEntity>() {
            @Override
            public TimeEntity createFromParcel(Parcel in) {
                return new TimeEntity(in);
            }

            @Override
            public TimeEntity[] newArray(int size) {
                return new TimeEntity[size];
            }
        };

        /**
         * Lets a popup list show this choice, using the text field as the display title.
         */
        @Override
        public String title() {
            return text;
        }
    }

    public static class StateEntity implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;

        public StateEntity() {
        }

        /**
         * Reads title, then text, matching the order of writeToParcel.
         */
        protected StateEntity(Parcel in) {
            title = in.readString();
            text = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(text);
        }

        public static final Creator<StateEntity> CREATOR = new Creator<StateEntity>() {
            @Override
            public StateEntity createFromParcel(Parcel in) {
                return new StateEntity(in);
            }

            @Override
            public StateEntity[] newArray(int size) {
                return new StateEntity[size];
            }
        };
    }
}
