/*
 * Carries a versioned text configuration whose map keys are strings and whose values are
 * CountryEntity objects holding lists of tip strings. Gson maps it from JSON, and it travels
 * between Android components as a Parcelable. Each parcel constructor must read fields in exactly
 * the order its writeToParcel writes them: version and then the map for the outer class, and the
 * single string list for the inner one.
 */
package com.didi.rider.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * 文本管理配置实体
 */
public class TextConfigEntity implements Parcelable {
    /** 配置版本号 */
    @SerializedName("version")
    public String version;

    /** 文本的全局配置 */
    @SerializedName("texts")
    public HashMap<String, CountryEntity> texts;

    public static final Creator<TextConfigEntity> CREATOR = new Creator<TextConfigEntity>() {
        @Override
        public TextConfigEntity createFromParcel(Parcel in) {
            return new TextConfigEntity(in);
        }

        @Override
        public TextConfigEntity[] newArray(int size) {
            return new TextConfigEntity[size];
        }
    };

    public TextConfigEntity() {
    }

    protected TextConfigEntity(Parcel parcel) {
        version = parcel.readString();
        // Passing CountryEntity's class loader lets the map values that writeMap stored be rebuilt
        // as CountryEntity instances through their CREATOR.
        texts = parcel.readHashMap(CountryEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(version);
        // writeMap writes each key and value in turn, and CountryEntity values are flattened by
        // their own writeToParcel.
        parcel.writeMap(texts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class CountryEntity implements Parcelable {
        @SerializedName("imTips")
        public List<String> imTips;

        public static final Creator<CountryEntity> CREATOR = new Creator<CountryEntity>() {
            @Override
            public CountryEntity createFromParcel(Parcel in) {
                return new CountryEntity(in);
            }

            @Override
            public CountryEntity[] newArray(int size) {
                return new CountryEntity[size];
            }
        };

        public CountryEntity() {
        }

        protected CountryEntity(Parcel parcel) {
            // createStringArrayList mirrors writeStringList, so a null imTips list comes back as
            // null rather than empty.
            imTips = parcel.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeStringList(imTips);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
