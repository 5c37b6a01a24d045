/*
 * Carries the rider's profile between Dart and the app as Gson-mapped fields with read-only
 * getters. PassportChannel converts it to and from plain maps, and PassportServiceImpl passes it
 * between the module and the app's UserInfoBridge. The nested RiderCenter and LevelInfo types hold
 * two sub-objects of the same JSON.
 */
package com.didi.rlab.uni_foundation.passport;

import com.google.gson.annotations.SerializedName;

/**
 * The rider's profile as the passport module holds it. The serialized names are those of the app's
 * user entity, so one reads the other's JSON.
 */
public class RiderInfo {

    /**
     * Fields are set only by Gson, matched by their serialized names, since the class has no
     * setters; renaming a field is harmless, but changing a serialized name stops existing JSON
     * from filling it. Numeric ids are longs, so a fractional JSON value such as 3.5 makes Gson
     * fail rather than round.
     */
    @SerializedName("ID") private long id;
    @SerializedName("phone") private String phone;
    /**
     * The Java name differs from the key here: name is read from realname, and on the next line
     * nickName from nickname.
     */
    @SerializedName("realname") private String name;
    @SerializedName("nickname") private String nickName;
    /**
     * portraitUrl is read from the headImg key.
     */
    @SerializedName("headImg") private String portraitUrl;
    @SerializedName("countyGroupID") private long countyGroupId;
    @SerializedName("countyID") private long countyId;
    @SerializedName("cityID") private long cityId;
    @SerializedName("areaID") private long areaId;
    @SerializedName("status") private long status;
    @SerializedName("workType") private long workType;
    @SerializedName("channel") private long channel;
    @SerializedName("level") private String level;
    @SerializedName("levelUrl") private String levelUrl;
    @SerializedName("levelInfo") private LevelInfo levelInfo;
    @SerializedName("vehicleType") private String vehicleType;
    /**
     * Gson sets only the keys present in the JSON, so a missing number leaves 0, a missing string
     * or object stays null, and a missing ttsSwitch below stays false.
     */
    @SerializedName("navType") private long navType;
    @SerializedName("ttsSwitch") private boolean ttsSwitch;
    /**
     * riderCenter is filled from a key with another name, so JSON must carry that key, not the
     * field name.
     */
    @SerializedName("didiSelect") private RiderCenter riderCenter;
    @SerializedName("levelTitle") private String levelTitle;
    @SerializedName("certsUrl") private String certsUrl;
    @SerializedName("levelVersion") private long levelVersion;
    @SerializedName("countryCode") private String countryCode;
    @SerializedName("country") private String country;
    @SerializedName("vendorCode") private String vendorCode;
    @SerializedName("vendorRiderLabel") private String vendorRiderLabel;
    @SerializedName("vendorRiderLabelUrl") private String vendorRiderLabelUrl;

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public long getCountyGroupId() {
        return countyGroupId;
    }

    public long getCountyId() {
        return countyId;
    }

    public long getCityId() {
        return cityId;
    }

    public long getAreaId() {
        return areaId;
    }

    public long getStatus() {
        return status;
    }

    public long getWorkType() {
        return workType;
    }

    public long getChannel() {
        return channel;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public LevelInfo getLevelInfo() {
        return levelInfo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public long getNavType() {
        return navType;
    }

    /**
     * Named getTtsSwitch rather than isTtsSwitch; Gson reads fields rather than getters, so the
     * name does not affect serialization.
     */
    public boolean getTtsSwitch() {
        return ttsSwitch;
    }

    public RiderCenter getRiderCenter() {
        return riderCenter;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public String getCertsUrl() {
        return certsUrl;
    }

    public long getLevelVersion() {
        return levelVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVendorRiderLabel() {
        return vendorRiderLabel;
    }

    public String getVendorRiderLabelUrl() {
        return vendorRiderLabelUrl;
    }

    /**
     * Holds a color, text and url, read by Gson from the key mapped to the outer riderCenter
     * field.
     */
    public static class RiderCenter {
        @SerializedName("color") private String color;
        @SerializedName("text") private String text;
        @SerializedName("url") private String url;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Holds its own title and level; the outer class's level and levelTitle keys are separate
     * values that Gson fills independently.
     */
    public static class LevelInfo {
        @SerializedName("title") private String title;
        @SerializedName("level") private String level;

        public String getTitle() {
            return title;
        }

        public String getLevel() {
            return level;
        }
    }
}
