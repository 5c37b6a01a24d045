/*
 * Holds interval, version, problem-list and refusal-reason settings, with each field bound to a
 * JSON key by SerializedName, and lets them travel between Android components as a Parcelable.
 * Three nested Parcelable types support it: ProblemList groups ProblemItem lists under four keys,
 * RefuseOrderReasonItem pairs a title with a type code, and ProblemItem carries a title, links and
 * a type. Each class pairs a Parcel constructor with a writeToParcel. The two must handle the same
 * fields in the same order, since a Parcel carries no field names.
 */
package com.didi.rider.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.didi.rider.net.io.KeepField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigEntity implements Parcelable {
    @SerializedName("tripLooperInterval")
    public int tripLooperInterval;

    @SerializedName("checkIdentifyInterval")
    public int checkIdentifyInterval;

    @SerializedName("configVersion")
    public String configVersion;

    @SerializedName("problemList")
    public ProblemList problemList;

    @SerializedName("refuseOrderReasons")
    public List<RefuseOrderReasonItem> refuseOrderReasons;

    @SerializedName("refuseCashOrderReasons")
    public List<RefuseOrderReasonItem> refuseCashOrderReasons;

    @SerializedName("refusePOSOrderReasons")
    public List<RefuseOrderReasonItem> refusePOSOrderReasons;

    @SerializedName("tripOverviewInterval")
    public int tripOverviewInterval;

    @KeepField
    @SerializedName("heatmapRange")
    public int heatmapRange;

    @KeepField
    @SerializedName("heatmapInterval")
    public int heatmapInterval;

    @SerializedName("servicePhoneNumber")
    public String servicePhoneNumber;

    @SerializedName("callPoliceUrl")
    public String callPoliceUrl;

    public static final Creator<ConfigEntity> CREATOR = new Creator<ConfigEntity>() {
        @Override
        public ConfigEntity createFromParcel(Parcel source) {
            return new ConfigEntity(source);
        }

        @Override
        public ConfigEntity[] newArray(int size) {
            return new ConfigEntity[size];
        }
    };

    /**
     * The read order is tripLooperInterval, checkIdentifyInterval, configVersion, problemList, the
     * refuse and cash-refuse lists, heatmapRange, heatmapInterval, servicePhoneNumber,
     * callPoliceUrl, refusePOSOrderReasons, then tripOverviewInterval. This is not the declaration
     * order, so a new field must be added at the same point here and in writeToParcel.
     */
    protected ConfigEntity(Parcel in) {
        tripLooperInterval = in.readInt();
        checkIdentifyInterval = in.readInt();
        configVersion = in.readString();
        // The ProblemList class loader is passed so the nested Parcelable class can be found while
        // unmarshalling.
        problemList = in.readParcelable(ProblemList.class.getClassLoader());
        refuseOrderReasons = in.createTypedArrayList(RefuseOrderReasonItem.CREATOR);
        refuseCashOrderReasons = in.createTypedArrayList(RefuseOrderReasonItem.CREATOR);
        heatmapRange = in.readInt();
        heatmapInterval = in.readInt();
        servicePhoneNumber = in.readString();
        callPoliceUrl = in.readString();
        refusePOSOrderReasons = in.createTypedArrayList(RefuseOrderReasonItem.CREATOR);
        tripOverviewInterval = in.readInt();
    }

    public ConfigEntity() {
    }

    @Override
    public String toString() {
        // tripLooperInterval is printed under the label pollingInterval. The reason lists, phone
        // number, URL and tripOverviewInterval are not included.
        return "{" + "pollingInterval: " + tripLooperInterval + " checkIdentifyInterval: " + checkIdentifyInterval + " configVersion: " + configVersion + " problemList: " + problemList + " heatmapRange: " + heatmapRange + " heatmapInterval: " + heatmapInterval + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change here needs the same change in the Parcel constructor. A mismatch shifts every
        // later read: swapping heatmapRange and heatmapInterval here, for example, would silently
        // exchange their values on the other side.
        dest.writeInt(this.tripLooperInterval);
        dest.writeInt(this.checkIdentifyInterval);
        dest.writeString(this.configVersion);
        dest.writeParcelable(this.problemList, flags);
        dest.writeTypedList(this.refuseOrderReasons);
        dest.writeTypedList(this.refuseCashOrderReasons);
        dest.writeInt(this.heatmapRange);
        dest.writeInt(this.heatmapInterval);
        dest.writeString(this.servicePhoneNumber);
        dest.writeString(this.callPoliceUrl);
        dest.writeTypedList(this.refusePOSOrderReasons);
        dest.writeInt(this.tripOverviewInterval);
    }

    /**
     * The JSON keys take, send, toB and toC fill toTake, toDeliver, arriveAtTake and
     * arriveAtDeliver, so the Java names differ from the key names.
     */
    public static class ProblemList implements Parcelable {
        @SerializedName("take")
        public List<ProblemItem> toTake;

        @SerializedName("send")
        public List<ProblemItem> toDeliver;

        @SerializedName("toB")
        public List<ProblemItem> arriveAtTake;

        @SerializedName("toC")
        public List<ProblemItem> arriveAtDeliver;

        public ProblemList() {
        }

        public static final Creator<ProblemList> CREATOR = new Creator<ProblemList>() {
            @Override
            public ProblemList createFromParcel(Parcel source) {
                return new ProblemList(source);
            }

            @Override
            public ProblemList[] newArray(int size) {
                return new ProblemList[size];
            }
        };

        /**
         * Reads the four lists in the same order that writeToParcel writes them.
         */
        ProblemList(Parcel in) {
            toTake = in.createTypedArrayList(ProblemItem.CREATOR);
            toDeliver = in.createTypedArrayList(ProblemItem.CREATOR);
            arriveAtTake = in.createTypedArrayList(ProblemItem.CREATOR);
            arriveAtDeliver = in.createTypedArrayList(ProblemItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.toTake);
            dest.writeTypedList(this.toDeliver);
            dest.writeTypedList(this.arriveAtTake);
            dest.writeTypedList(this.arriveAtDeliver);
        }

        @Override
        public String toString() {
            // Each list prints through List.toString, so every element appears through
            // ProblemItem.toString and a null list shows as null.
            return "{" + "\ntoTake: " + toTake + "\ntoDeliver: " + toDeliver + "\narriveAtTake: " + arriveAtTake + "\narriveAtDeliver: " + arriveAtDeliver + "}";
        }
    }

    /**
     * A reason with a display title and a numeric type; the two helpers test the type against the
     * constants below.
     */
    public static class RefuseOrderReasonItem implements Parcelable {
        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public int type;

        public static final int TYPE_LACK_MONEY = 12103;
        public static final int TYPE_POS_UNAVAILABLE = 12108;

        public RefuseOrderReasonItem() {
        }

        public static final Creator<RefuseOrderReasonItem> CREATOR = new Creator<RefuseOrderReasonItem>() {
            @Override
            public RefuseOrderReasonItem createFromParcel(Parcel source) {
                return new RefuseOrderReasonItem(source);
            }

            @Override
            public RefuseOrderReasonItem[] newArray(int size) {
                return new RefuseOrderReasonItem[size];
            }
        };

        protected RefuseOrderReasonItem(Parcel in) {
            title = in.readString();
            type = in.readInt();
        }

        public RefuseOrderReasonItem(String title, int type) {
            this.title = title;
            this.type = type;
        }

        /**
         * Exact match only: type 12103 gives true here, while 12108 gives false here but true from
         * isPosUnavailable.
         */
        public boolean isCashNotEnough() {
            return type == TYPE_LACK_MONEY;
        }

        public boolean isPosUnavailable() {
            return type == TYPE_POS_UNAVAILABLE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes title and then type, the order the Parcel constructor reads them back.
            dest.writeString(this.title);
            dest.writeInt(this.type);
        }
    }

    /**
     * Each JSON key matches its field name; the Parcel order is title, url, type, iconUrl.
     */
    public static class ProblemItem implements Parcelable {
        @SerializedName("title")
        public String title;

        @SerializedName("url")
        public String url;

        @SerializedName("type")
        public int type;

        @SerializedName("iconUrl")
        public String iconUrl;

        public ProblemItem() {
        }

        /**
         * These values overlap the PROBLEM_TYPE values below: 3 is both TYPE_LACK_CASH and
         * PROBLEM_TYPE_SHOP_ADDRESS. A type of 3 therefore only has meaning once the caller knows
         * which set it is being compared with.
         */
        public static final int TYPE_LACK_CASH = 0x03;
        public static final int TYPE_WAIT_TOO_LONG = 0x05;
        public static final int TYPE_STORE_ISSUE = 0x06;
        public static final int TYPE_STORE_BUSY = 0x07;

        public static final int PROBLEM_TYPE_ACCIDENT = 0x01;
        public static final int PROBLEM_TYPE_DAMAGE = 0x02;

        public static final int PROBLEM_TYPE_SHOP_ADDRESS = 0x03;
        public static final int PROBLEM_TYPE_DELIVER_ADDRESS = 0x04;

        public static final int PROBLEM_TYPE_CHANGE = 100;

        public static final Creator<ProblemItem> CREATOR = new Creator<ProblemItem>() {
            @Override
            public ProblemItem createFromParcel(Parcel source) {
                return new ProblemItem(source);
            }

            @Override
            public ProblemItem[] newArray(int size) {
                return new ProblemItem[size];
            }
        };

        /**
         * Mirrors writeToParcel: string, string, int, string, in that order.
         */
        ProblemItem(Parcel in) {
            title = in.readString();
            url = in.readString();
            type = in.readInt();
            iconUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.url);
            dest.writeInt(this.type);
            dest.writeString(this.iconUrl);
        }

        @Override
        public String toString() {
            return "{" + "title: " + title + " url: " + url + " type: " + type + " iconUrl: " + iconUrl + "}";
        }
    }
}
