/*
 * Extends the push message with polling info and an acknowledgement payload, which Gson decodes
 * like the parent's fields. toString appends both after the parent's text with no separator.
 */
package com.didi.rider.service.push;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushMessageEntity extends OutsideMessage {

    private static final long serialVersionUID = 869481948713553326L;

    @SerializedName("pullingInfo")
    public PullingInfoEntity mPullingInfo;

    @SerializedName("ackContent")
    public String mAckContent;

    /**
     * Must be Serializable because it is a field of a Serializable message that gets stored in a
     * Bundle.
     */
    public static class PullingInfoEntity implements Serializable {

        private static final long serialVersionUID = 7749971507430725568L;

        @SerializedName("type")
        public int type;

        @NonNull
        @Override
        public String toString() {
            // A type of 3 prints as "{type:+3+}".
            return "{"
                    + "type:+" + type + "+}";
        }
    }

    @Override
    public String toString() {
        return super.toString() + "pullingInfo:" + mPullingInfo + "ackContent:" + mAckContent;
    }
}
