/*
 * Holds one message as both a JSON payload and an ObjectBox entity, with helpers that judge its
 * read and expiry state.
 */
package com.didi.rider.net.entity.message;

import com.didi.rider.net.ServerClock;
import com.didi.rider.net.entity.TimeEntity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

/**
 * 消息数据实体
 */
@Entity
public class MessageItemEntity implements Serializable {

    public long id;
    public int status;
    public String iconType;
    public String uid;
    public long mid;
    public String title = "";
    public String content;
    public String outContent;
    public int type;
    public long stopTime;
    public long failureTime = 0;
    public String jumpUrl;
    public String tts;
    public String ttsID;

    public String picKey  ;

    public int count;
    /**
     * createTime defaults to the server clock at construction, so an entity built without one
     * carries the time it was created.
     */
    public long createTime = ServerClock.currentTimeSeconds();

    public TimeEntity createTimeDisplay;

    /**
     * 是否为未读消息
     */
    public boolean isUnread() {
        // Any status other than 2 counts as unread, including the default 0 before status is set.
        return status != MsgReadType.MSG_READ_TYPE;
    }

    /**
     * 是否为过期消息
     */
    public boolean isExpired() {
        // A failureTime of 0 means the message never expires. Otherwise it expires once the server
        // clock passes it, so failureTime must use the same units as
        // ServerClock.currentTimeSeconds.
        return failureTime != 0 && failureTime < ServerClock.currentTimeSeconds();
    }

    private static final long serialVersionUID = 8987631314484768025L;


    public static final class MsgReadType {
        /**
         * 未读状态
         */
        public static final int MSG_NO_READ_TYPE = 1;
        /**
         * 已读状态
         */
        public static final int MSG_READ_TYPE = 2;

        /**
         * The private constructor keeps this class a holder of constants only.
         */
        private MsgReadType() {}
    }


    @Override
    public String toString() {
        // Only five fields are printed; id, uid and the URL fields are left out.
        final StringBuilder sb = new StringBuilder("{");
        sb.append("title: ").append(title);
        sb.append(" content: ").append(content);
        sb.append(" type: ").append(type);
        sb.append(" stopTime: ").append(stopTime);
        sb.append(" failureTime: ").append(failureTime);
        sb.append("}");
        return sb.toString();
    }
}
