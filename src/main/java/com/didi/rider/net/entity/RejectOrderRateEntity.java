package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for a reject-order rate: its formula text, the rate string and a warning flag.
 */
public class RejectOrderRateEntity {
    public class RateEntity {
        /**
         * 公式的展示
         */
        @SerializedName("descp")
        public String description;

        /**
         * 最终的分子分母值 如10/50
         */
        @SerializedName("rate")
        public String rate;

        @SerializedName("isWarn")
        public boolean isWarn;

    }
}
