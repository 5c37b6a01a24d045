/*
 * Gson data classes for a survey response: a show flag plus one question about a POI with its
 * answer options, each field bound to its JSON key by SerializedName.
 */
package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description 问卷反馈的数据实体
 */
@Deprecated
public class PoiFeedbackEntity {

    /** 是否显示答题位置 */
    @SerializedName("is_show")
    public int show;

    /**
     * Filled from the JSON key "result".
     */
    @SerializedName("result")
    public PoiQuestion poiQuestion;

    public static class PoiQuestion {
        /** 去往商家等页面时候的   商家ID */
        @SerializedName("poiID")
        public String poiId;
        /** 商家名称 */
        @SerializedName("poiName")
        public String poiName;

        /** 问题ID */
        @SerializedName("questionID")
        public String questionId;
        /** 每个问题的文字内容 */
        @SerializedName("question")
        public String question;

        @SerializedName("options")
        public List<PoiOption> options;

        @Override
        public String toString() {
            // Null fields print as "null"; options prints via List.toString, which calls
            // PoiOption.toString for each element.
            return "{ poi: " + poiId + " poiName: " + poiName
                    + " questionId: " + questionId + " question: " + question
                    + " options: " + options
                    + "}";
        }
    }

    public static class PoiOption {
        /** 选项类型 */
        @SerializedName("type")
        public int type;
        /** 选项内容 */
        @SerializedName("content")
        public String content;

        @Override
        public String toString() {
            return "{ type: " + type + " content: " + content + "}";
        }
    }

    @Override
    public String toString() {
        // Nests poiQuestion's own toString, so the whole tree prints on one line.
        return "{ show: " + show + " poiQuestion: " + poiQuestion + "}";
    }
}
