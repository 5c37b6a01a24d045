/*
 * Models a splash response: an expiry time plus a list of elements read from the key "list".
 */
package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SplashEntity {

    @SerializedName("effectiveTimeTo")
    public long effectiveTimeTo;

    @SerializedName("list")
    public List<SplashElementEntity> elements;

    public static class SplashElementEntity {
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("redirectUrl")
        public String redirectUrl;
        /**
         * The JSON key effectiveTimeTo is stored here in the field expireAt.
         */
        @SerializedName("effectiveTimeTo")
        public long expireAt;
        @SerializedName("id")
        public String id;
    }
}
