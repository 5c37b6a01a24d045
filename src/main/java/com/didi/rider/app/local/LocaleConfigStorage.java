/*
 * Persists one JSON string of locale data through the shared base storage. The storage is typed by
 * a Parcelable entity, and that entity writes and reads the single string field in the same order.
 */
package com.didi.rider.app.local;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.didi.rider.base.RiderBaseStorage;

/**
 * 存储本地字符串json
 */

public class LocaleConfigStorage extends RiderBaseStorage<LocaleConfigStorage.LocaleStorageEntity> {

    public LocaleConfigStorage(Context context) {
        // The entity class is passed to the base storage so that it knows which type to build and
        // store.
        super(context, LocaleStorageEntity.class);
    }


    /**
     * Holds only jsonStr. Any new field would have to be added in the same order to writeToParcel,
     * readFromParcel and the Parcel constructor.
     */
    public static class LocaleStorageEntity implements Parcelable {
        private String jsonStr;

        public String getJsonStr() {
            return jsonStr;
        }

        public void setJsonStr(String json) {
            this.jsonStr = json;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.jsonStr);
        }

        /**
         * Mirrors writeToParcel, so it fills an existing instance with the same value the Parcel
         * constructor would produce.
         */
        public void readFromParcel(Parcel source) {
            this.jsonStr = source.readString();
        }

        public LocaleStorageEntity() {
        }

        protected LocaleStorageEntity(Parcel in) {
            this.jsonStr = in.readString();
        }

        /**
         * Android uses this creator to rebuild entities from a Parcel, through the protected
         * constructor.
         */
        public static final Parcelable.Creator<LocaleStorageEntity> CREATOR = new Parcelable.Creator<LocaleStorageEntity>() {
            @Override
            public LocaleStorageEntity createFromParcel(Parcel source) {
                return new LocaleStorageEntity(source);
            }

            @Override
            public LocaleStorageEntity[] newArray(int size) {
                return new LocaleStorageEntity[size];
            }
        };
    }
}
