package com.didi.rider.net.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.didi.rider.net.io.KeepField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * User profile parsed from JSON by the SerializedName keys. It is also passed as a Parcelable and
 * stored as Serializable.
 */
public final class UserInfoEntity implements Parcelable, Serializable {
    /**
     * Changing this value makes instances serialised with the current value unreadable.
     */
    public static final long serialVersionUID = 8728899936463407858L;

    @SerializedName("ID") public String id;

    @SerializedName("phone") public String phone;

    @SerializedName("realname") public String name;

    @SerializedName("nickname")
    public String nickName;

    @SerializedName("headImg") public String portraitUrl;

    @SerializedName("countyGroupID") public String countyGroupId;

    @SerializedName("countyID") public String countyId;

    @SerializedName("cityID") public String cityID;

    @SerializedName("areaID") public String areaID;

    @SerializedName("status") public int status;

    @SerializedName("workType") public int workType;

    @SerializedName("channel") public int channel;

    @SerializedName("level") public String level;

    @KeepField
    @SerializedName("levelUrl")
    public String levelUrl;

    @KeepField
    @SerializedName("levelInfo")
    public LevelInfoEntity levelInfo;

    @SerializedName("vehicleType") public String vehicleType;

    @SerializedName("navType") public int navType;

    @SerializedName("ttsSwitch") public boolean ttsSwitch;

    @SerializedName("didiSelect")
    public RiderCenterEntity riderCenter;

    @SerializedName("levelTitle")
    public String levelTitle;

    @KeepField
    @SerializedName("certsUrl")
    public String certsUrl;

    @KeepField
    @SerializedName("levelVersion")
    public int levelVersion;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("country")
    public String country;

    @SerializedName("vendorCode")
    public String vendorCode;

    @SerializedName("vendorRiderLabel")
    public String vendorRiderLabel;

    @SerializedName("vendorRiderLabelUrl")
    public String vendorRiderLabelUrl;

    public UserInfoEntity() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. The Parcel holds no
     * field names, so one swapped or missing read shifts every later value.
     */
    protected UserInfoEntity(Parcel in) {
        id = in.readString();
        phone = in.readString();
        name = in.readString();
        nickName = in.readString();
        portraitUrl = in.readString();
        cityID = in.readString();
        areaID = in.readString();
        status = in.readInt();
        workType = in.readInt();
        channel = in.readInt();
        level = in.readString();
        levelUrl = in.readString();
        vehicleType = in.readString();
        navType = in.readInt();
        countryCode = in.readString();
        country = in.readString();
        // ttsSwitch travels as an int, 1 for true and 0 for false.
        ttsSwitch = in.readInt() == 1;
        // readParcelable gives null where null was written, so riderCenter and levelInfo may be
        // null after unparcelling.
        riderCenter = in.readParcelable(RiderCenterEntity.class.getClassLoader());
        levelTitle = in.readString();
        certsUrl = in.readString();
        levelVersion = in.readInt();
        levelInfo = in.readParcelable(LevelInfoEntity.class.getClassLoader());
        countyGroupId = in.readString();
        countyId = in.readString();
        vendorCode = in.readString();
        vendorRiderLabel = in.readString();
        vendorRiderLabelUrl = in.readString();
    }

    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };

    @Override
    public String toString() {
        return "{" +
            "id: " + this.id +
            " phone: " + this.phone +
            " name: " + this.name +
            " portraitUrl: " + this.portraitUrl +
            " countyGroupID: " + this.countyGroupId +
            " countyID: " + this.countyId +
            " cityID: " + this.cityID +
            " areaID: " + this.areaID +
            " status: " + this.status +
            " workType: " + this.workType +
            " channel: " + this.channel +
            " level: " + this.level +
            " levelUrl: " + this.levelUrl +
            " vehicleType: " + this.vehicleType +
            " ttsSwitch: " + this.ttsSwitch +
            " levelTitle" + this.levelTitle +
            " certsUrl: " + this.certsUrl +
            " levelVersion: " + this.levelVersion +
            " levelInfo: " + this.levelInfo +
            " vendorCode: " + this.vendorCode +
            " vendorRiderLabel: " + this.vendorRiderLabel +
            " vendorRiderLabelUrl: " + this.vendorRiderLabelUrl +
            "}";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; add any new field at the end of both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeString(nickName);
        dest.writeString(portraitUrl);
        dest.writeString(cityID);
        dest.writeString(areaID);
        dest.writeInt(status);
        dest.writeInt(workType);
        dest.writeInt(channel);
        dest.writeString(level);
        dest.writeString(levelUrl);
        dest.writeString(vehicleType);
        dest.writeInt(navType);
        dest.writeString(countryCode);
        dest.writeString(country);
        // Written as 1 or 0 because the constructor compares the int against 1.
        dest.writeInt(ttsSwitch ? 1 : 0);
        dest.writeParcelable(riderCenter, flags);
        dest.writeString(levelTitle);
        dest.writeString(certsUrl);
        dest.writeInt(levelVersion);
        dest.writeParcelable(levelInfo, flags);
        dest.writeString(countyGroupId);
        dest.writeString(countyId);
        dest.writeString(vendorCode);
        dest.writeString(vendorRiderLabel);
        dest.writeString(vendorRiderLabelUrl);
    }

    /**
     * Parsed from the "didiSelect" key of UserInfoEntity; travels as a Parcelable of its own
     * inside the parent Parcel.
     */
    public static class RiderCenterEntity implements  Parcelable, Serializable {

        public static final long serialVersionUID = 8386413582713927785L;

        @SerializedName("type") public int type;

        @SerializedName("color") public String color;

        @SerializedName("url") public String url;

        @SerializedName("text") public String text;

        public RiderCenterEntity() {
        }

        /**
         * Reads type, color, url, text, the same order writeToParcel below uses.
         */
        protected RiderCenterEntity(Parcel in) {
            type = in.readInt();
            color = in.readString();
            url = in.readString();
            text = in.readString();
        }

        public static final Creator<RiderCenterEntity> CREATOR = new Creator<RiderCenterEntity>() {
            @Override
            public RiderCenterEntity createFromParcel(Parcel in) {
                return new RiderCenterEntity(in);
            }

            @Override
            public RiderCenterEntity[] newArray(int size) {
                return new RiderCenterEntity[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(color);
            dest.writeString(url);
            dest.writeString(text);
        }
    }

    /**
     * Display data for a rider level: title, image resource, colours and generation. It has no
     * SerializedName fields and is built in code, not parsed from JSON.
     */
    public static class RiderLevel {

        // 0 = bronze 铜牌骑士, 1 = silver 银牌骑士, 2 = gold 金牌骑士, 3 = diamond 钻牌骑士
        public static final String BRONZE = "0";
        public static final String SILVER = "1";
        public static final String GOLD = "2";
        public static final String DIAMOND = "3";


        // 骑手二代细分等级
        public static final String SECOND_GEN_LEVEL_1= "0";
        public static final String SECOND_GEN_LEVEL_2 = "1";
        public static final String SECOND_GEN_LEVEL_3 = "2";
        public static final String SECOND_GEN_LEVEL_4 = "3";
        public static final String SECOND_GEN_LEVEL_5 = "4";

        /**
         * 老版本
         */
        public static final int FIRST_GEN = 1;
        /**
         * 二代版本
         */
        public static final int SECOND_GEN = 2;

        private String mLevelTitle;
        private int mLeftImageResource;

        private int levelTitleColor;
        private int background;
        private int headBackground;

        /**
         * Both generations use the level strings "0" to "3", so a level string alone does not say
         * which table applies. gen stays 0, matching neither FIRST_GEN nor SECOND_GEN, until
         * setGen is called.
         */
        private int gen;

        /**
         * This constructor leaves levelTitleColor, background and headBackground at 0.
         */
        public RiderLevel(String levelTitle, int leftImageResource) {
            mLevelTitle = levelTitle;
            mLeftImageResource = leftImageResource;
        }

        public RiderLevel(String levelTitle, int leftImageResource, int levelTitleColor,
                          int background, int headBackground) {
            mLevelTitle = levelTitle;
            mLeftImageResource = leftImageResource;
            this.levelTitleColor = levelTitleColor;
            this.background = background;
            this.headBackground = headBackground;
        }

        public String getLevelTitle() {
            return mLevelTitle;
        }

        public int getLeftImageResource() {
            return mLeftImageResource;
        }

        public int getLevelTitleColor() {
            return levelTitleColor;
        }

        public int getGen() {
            return gen;
        }

        public void setGen(int gen) {
            this.gen = gen;
        }

        public int getBackground() {
            return background;
        }

        public int getHeadBackground() {
            return headBackground;
        }
    }

    /**
     * Level code and title from the "levelInfo" key, held apart from the flat level string of
     * UserInfoEntity.
     */
    public static class LevelInfoEntity implements  Parcelable, Serializable {

        private static final long serialVersionUID = 637966292900842124L;

        @SerializedName("level") public String level;

        @SerializedName("title") public String title;

        public LevelInfoEntity() {
        }

        /**
         * Reads level then title, the order writeToParcel writes them.
         */
        protected LevelInfoEntity(Parcel in) {
            level = in.readString();
            title = in.readString();
        }

        public static final Creator<LevelInfoEntity> CREATOR = new Creator<LevelInfoEntity>() {
            @Override
            public LevelInfoEntity createFromParcel(Parcel in) {
                return new LevelInfoEntity(in);
            }

            @Override
            public LevelInfoEntity[] newArray(int size) {
                return new LevelInfoEntity[size];
            }
        };

        @NonNull
        @Override
        public String toString() {
            return "{" +
                    "level: " + this.level +
                    " title: " + this.title +
                    "}";
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(level);
            dest.writeString(title);
        }
    }
}
