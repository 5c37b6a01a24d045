/*
 * Holds a list of cards read from the cardList JSON key. Each card has a numeric type, title,
 * text, link and image address, plus a string form for logging.
 */
package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardListEntity {

    @SerializedName("cardList")
    public List<CardListItemEntity> cardList;

    public static class CardListItemEntity {

        @SerializedName("type")
        public int type;

        @SerializedName("title")
        public String title;

        @SerializedName("text")
        public String text;

        @SerializedName("url")
        public String url;

        @SerializedName("imgUrl")
        public String imgUrl;

        @Override
        public String toString() {
            return "{\n" +
                    "\ttype: " + type + "\n" +
                    "\ttitle: " + title + "\n" +
                    "\ttext: " + text + "\n" +
                    "\turl: " + url + "\n" +
                    "\timgUrl: " + imgUrl + "\n" +
                    "}";
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        for (CardListItemEntity obj : cardList) {
            sb.append("{\n" +
                    "\ttitle: " + obj.title + "\n" +
                    "\ttext: " + obj.text + "\n" +
                    "\turl: " + obj.url + "\n" +
                    "\timgUrl: " + obj.imgUrl + "\n" +
                    "}");
        }
        return sb.toString();
    }
}
