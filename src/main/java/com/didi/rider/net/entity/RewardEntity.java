/*
 * Gson data classes for a reward entry: a top-level type and status, plus three optional reward
 * variants under the keys bd, cd and dd. Each variant extends BaseRewardEntity for the shared
 * title, list link, status and identifiers. The variants add their own fields, such as time
 * ranges, effective hours and order levels, bound by SerializedName to JSON keys that sometimes
 * differ from the Java names.
 */
package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardEntity {
    @SerializedName("type")
    public int type;
    @SerializedName("status")
    public int status;
    /**
     * Short JSON keys map to longer Java names: bd to bdReward, cd to cdReward and dd to ddReward.
     */
    @SerializedName("bd")
    public BDEntity bdReward;
    @SerializedName("cd")
    public CDEntity cdReward;
    @SerializedName("dd")
    public DDEntity ddReward;

    public static class BaseRewardEntity {
        @SerializedName("title")
        public String title;

        @SerializedName("listUrl")
        public String listUrl;

        /**
         * Each variant carries this status of its own in addition to RewardEntity.status.
         */
        @SerializedName("status")
        public int status;

        @SerializedName("rewardId")
        public String rewardId;

        @SerializedName("rewardName")
        public String rewardName;

        @SerializedName("activityId")
        public String activityId;
    }

    public static class DDEntity extends BaseRewardEntity {
        @SerializedName("listUrlTip")
        public String listUrlTip;

        @SerializedName("isArea")
        public boolean isArea;

        @SerializedName("needApply")
        public boolean needApply;

        @SerializedName("applyTipMessage")
        public String applyTipMessage;

        /**
         * DDEntity and CDEntity both use the same TimeRangeEntity and EffectiveHourEntity list
         * types.
         */
        @SerializedName("timeRange")
        public List<TimeRangeEntity> timeRange;

        /**
         * The JSON key effectiveHours maps to effectiveHourList.
         */
        @SerializedName("effectiveHours")
        public List<EffectiveHourEntity> effectiveHourList;

        @SerializedName("detailUrl")
        public String detailUrl;
    }

    public static class CDEntity extends BaseRewardEntity {
        @SerializedName("listUrlTip")
        public String listUrlTip;

        @SerializedName("url")
        public String url;

        @SerializedName("detailUrl")
        public String detailUrl;

        @SerializedName("tipType")
        public int tipType;

        @SerializedName("tipMessage")
        public String tipMessage;

        @SerializedName("levelList")
        public List<LevelEntity> levelList;

        @SerializedName("timeRange")
        public List<TimeRangeEntity> timeRange;

        @SerializedName("effectiveHours")
        public List<EffectiveHourEntity> effectiveHourList;

        @SerializedName("currentOrderAmount")
        public int currentOrderAmount;

        /**
         * Kept, though deprecated, next to currencySymbol and currencyText, which Gson fills from
         * their own keys.
         */
        @SerializedName("currency")
        @Deprecated
        public String currency;

        @SerializedName("currencySymbol")
        public String currencySymbol;

        @SerializedName("currencyText")
        public String currencyText;
    }

    public static class BDEntity extends BaseRewardEntity {
        @SerializedName("listUrlTip")
        public String listUrlTip;

        @SerializedName("url")
        public String url;

        @SerializedName("detailUrl")
        public String detailUrl;

        @SerializedName("tipType")
        public int tipType;

        @SerializedName("tipMessage")
        public String tipMessage;

        @SerializedName("rewardOrderAmount")
        public int rewardOrderAmount;

        /**
         * The online-time target and progress are floats, while the order counts are ints.
         */
        @SerializedName("rewardTimeOnline")
        public float rewardTimeOnline;

        @SerializedName("currentOrderAmount")
        public int currentOrderAmount;

        @SerializedName("currentTimeOnline")
        public float currentTimeOnline;
    }

    public static class LevelEntity {
        @SerializedName("orderAmount")
        public int orderAmount;

        /**
         * The JSON key rewardAmount_number is read as a String, not a number.
         */
        @SerializedName("rewardAmount_number")
        public String rewardAmountNumber;

        @SerializedName("progressStatus")
        public int progressStatus;
    }

    public static class TimeRangeEntity {
        @SerializedName("current")
        public boolean current;

        /**
         * Start and end hours are held as strings, not numbers.
         */
        @SerializedName("startHour")
        public String startHour;

        @SerializedName("endHour")
        public String endHour;
    }

    public static class EffectiveHourEntity {
        @SerializedName("value")
        public String value;

        @SerializedName("highlight")
        public boolean highlight;
    }
}
