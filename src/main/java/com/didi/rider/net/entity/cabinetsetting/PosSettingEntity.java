/*
 * Carries a title, a text and a list of PosSettingItemEntity, with Gson keys given by
 * SerializedName, and can be passed through an Android Parcel. Each class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same order. The outer class
 * hands its list to the item class's CREATOR.
 */
package com.didi.rider.net.entity.cabinetsetting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PosSettingEntity implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("text")
    public String text;

    /**
     * The JSON key is "lists", while the field is named items.
     */
    @SerializedName("lists")
    public List<PosSettingItemEntity> items;

    public PosSettingEntity() {}

    /**
     * The reads must mirror writeToParcel's order exactly: title, text, then items. Swapping two
     * reads would shift every later value.
     */
    protected PosSettingEntity(Parcel in) {
        title = in.readString();
        text = in.readString();
        // A list written as null comes back null rather than empty, because writeTypedList records
        // the null and createTypedArrayList returns null for it.
        items = in.createTypedArrayList(PosSettingItemEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR, and it routes to the Parcel constructor.
     */
    public static final Creator<PosSettingEntity> CREATOR = new Creator<PosSettingEntity>() {
        @Override
        public PosSettingEntity createFromParcel(Parcel in) {
            return new PosSettingEntity(in);
        }

        @Override
        public PosSettingEntity[] newArray(int size) {
            return new PosSettingEntity[size];
        }
    };

    public static class PosSettingItemEntity implements Parcelable {

        @SerializedName("type")
        public int type;

        @SerializedName("name")
        public String name;

        @SerializedName("checked")
        public int checked;

        @SerializedName("desc")
        public String desc;

        public PosSettingItemEntity() {}

        /**
         * The reads go int, string, int, string, matching the order in writeToParcel.
         */
        protected PosSettingItemEntity(Parcel in) {
            type = in.readInt();
            name = in.readString();
            checked = in.readInt();
            desc = in.readString();
        }

        /**
         * Only exactly 1 counts as checked; 0, 2 and -1 all return false.
         */
        public boolean isChecked() {
            return checked == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(name);
            dest.writeInt(checked);
            dest.writeString(desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PosSettingItemEntity> CREATOR = new Creator<PosSettingItemEntity>() {
            @Override
            public PosSettingItemEntity createFromParcel(Parcel in) {
                return new PosSettingItemEntity(in);
            }

            @Override
            public PosSettingItemEntity[] newArray(int size) {
                return new PosSettingItemEntity[size];
            }
        };
    }
}
