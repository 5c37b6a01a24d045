/*
 * Holds two plain description shapes, parsed by Gson through the SerializedName keys. One has a
 * title, text and a list of image URLs; the other has only a title and text.
 */
package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopReferenceEntity {
    public static class PictureDescriptionEntity {
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
        @SerializedName("imgUrls")
        public List<String> imgUrls;
    }
    public static class AddressDescriptionEntity {
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
    }
}
