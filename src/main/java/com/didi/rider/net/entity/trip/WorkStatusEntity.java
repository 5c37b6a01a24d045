/*
 * Holds the work-status reply parsed from JSON: pause allowance, insurance and agreement links, a
 * session id, a business code and an optional dialog. DialogContent describes that dialog, and its
 * button list is read by position, the first entry as the positive action and the second as the
 * negative one.
 */
package com.didi.rider.net.entity.trip;

import androidx.annotation.Nullable;

import com.didi.rider.net.entity.ActionEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WorkStatusEntity {

    /**
     * Filled from the JSON key havePauseWorkLimit, not from a key matching the field name.
     */
    @SerializedName("havePauseWorkLimit")
    public int availablePauseCount;

    @SerializedName("insuranceTitle")
    public String insuranceTitle;

    @SerializedName("insuranceText")
    public String insuranceText;

    @SerializedName("insuranceUrl")
    public String insuranceUrl;

    @SerializedName("securityAgreementUrl")
    public String securityAgreementUrl;

    @SerializedName("sessionID")
    public String sessionId;

    @SerializedName("dialog")
    public DialogContent dialog;

    @SerializedName("bizCode")
    public int bizCode;

    /**
     * Leaves out dialog and bizCode.
     */
    @Override
    public String toString() {
        return "{availablePauseCount: " + availablePauseCount
                + " insuranceTitle: " + insuranceTitle
                + " insuranceText: " + insuranceText
                + " insuranceUrl: " + insuranceUrl
                + " securityAgreementUrl: " + securityAgreementUrl
                + " sessionID: " + sessionId + "}";
    }


    public static class DialogContent {
        // 弹框标题
        @SerializedName("title")
        public String title;

        // 弹框内容
        @SerializedName("message")
        public String message;

        // 勾选确认框文字
        @SerializedName("checkText")
        public String checkText;

        // 按钮文字
        @SerializedName("buttonText")
        public String buttonText;


        // 弹框类型
        @SerializedName("type")
        public int type;

        // 勾选确认跳转页面
        @SerializedName("url")
        public String url;

        // 确认之后跳转h5链接
        @SerializedName("agreeUrl")
        public String mAgreeUrl;

        @SerializedName("content")
        public ActionEntity mContent;

        @SerializedName("button")
        public List<ActionEntity> mButtons;

        /**
         * Returns the first button, or null when the list is null or empty.
         */
        @Nullable
        public ActionEntity getPositiveButton() {
            if (mButtons != null && mButtons.size() >= 1) {
                return mButtons.get(0);
            }
            return null;
        }

        /**
         * Returns the second button, or null when the list is null or holds fewer than two
         * entries, so a one-button dialog has no negative action.
         */
        @Nullable
        public ActionEntity getNegativeButton() {
            if (mButtons != null && mButtons.size() >= 2) {
                return mButtons.get(1);
            }
            return null;
        }

    }
}
