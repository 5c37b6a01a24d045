/*
 * Holds one push message as Gson decodes it from its JSON keys. The out-of-band payload stays a
 * raw JSON string in outcontent, and parseOutContent decodes it into OutContent on demand. It is
 * Serializable so PushManager can put it in a notification Intent's Bundle and get it back when
 * the notification is tapped.
 */
package com.didi.rider.service.push;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutsideMessage implements Serializable {

    private static final long serialVersionUID = -263731626866398645L;

    @SerializedName("version")
    public String mVersion;

    @SerializedName("mid")
    public String mMid;

    @SerializedName("content")
    public String mContent = "";

    @SerializedName("title")
    public String mTitle = "";

    @SerializedName("outcontent")
    public String mOutContent;

    @SerializedName("androidPushLink")
    public String mAndroidPushLink;

    /**
     * 消息类型
     */
    @SerializedName("type")
    public int mType;

    @SerializedName("linkType")
    public int mLinkType;

    @SerializedName("tts")
    public String mTts;

    @SerializedName("ttsID")
    public String mTtsId;

    @SerializedName("sendTime")
    public long mSendTime;

    @SerializedName("stopTime")
    public long mStopTime;

    public static class OutContent {

        @SerializedName("msgType")
        public int mMsgType;

        /**
         * 1:  表示需要上报
         */
        @SerializedName("needReport")
        public int mNeedReport;

        /**
         * 震动
         */
        @SerializedName("shock")
        public boolean mShock;

        @SerializedName("dialog")
        public int mDialogTime;
    }

    /**
     * Returns null when outcontent is empty or is not valid JSON for OutContent. The parse
     * exception is printed rather than thrown, so callers only need a null check. Each call parses
     * the string again.
     */
    public OutContent parseOutContent() {
        if (!TextUtils.isEmpty(mOutContent)) {
            try {
                return new Gson().fromJson(mOutContent, OutContent.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Leaves out version, outcontent and linkType.
        return "mid = " + mMid
                + " title = " + mTitle
                + " content = " + mContent
                + " androidPushLink = " + mAndroidPushLink
                + " type = " + mType
                + "\ntts = " + mTts
                + " ttsID = " + mTtsId
                + " stopTime = " + mStopTime
                + " mSendTime = " + mSendTime;
    }
}
