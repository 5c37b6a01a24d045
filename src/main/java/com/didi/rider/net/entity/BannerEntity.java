/*
 * Holds two lists of banner entries read from the "text" and "image" JSON keys. Each entry carries
 * a name, description text, image address and redirect address, and has equality and readable
 * string forms for comparison and logging.
 */
package com.didi.rider.net.entity;

import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerEntity {

    @SerializedName("text")
    public List<BannerItem> textBanners;

    @SerializedName("image")
    public List<BannerItem> imageBanners;

    public static class BannerItem {

        @SerializedName("name")
        public String name;

        /**
         * Bound to the JSON key textDescription, not textContent.
         */
        @SerializedName("textDescription")
        public String textContent;

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("redirectUrl")
        public String redirectUrl;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof BannerItem) {
                BannerItem item = (BannerItem) obj;
                return (ObjectUtils.isEqual(name, item.name)
                        && ObjectUtils.isEqual(textContent, item.textContent)
                        && ObjectUtils.isEqual(redirectUrl, item.redirectUrl)
                        && ObjectUtils.isEqual(imageUrl, item.imageUrl));
            }
            return false;
        }

        @Override
        public String toString() {
            return "{name: " + name +
                    " textContent: " + textContent +
                    " imageUrl: " + imageUrl +
                    " redirectUrl: " + redirectUrl +
                    "}";
        }
    }

    @Override
    public String toString() {
        return "{\n" +
                "\ttextBanners: " + textBanners + "\n" +
                "\timageBanners: " + imageBanners + "\n" +
                "}";
    }
}
