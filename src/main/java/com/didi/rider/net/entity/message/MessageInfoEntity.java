/*
 * Plain holder for one message's display fields, plus a selected flag that starts false.
 */
package com.didi.rider.net.entity.message;

public class MessageInfoEntity {

    public String title;
    public String content;
    public String jumpUrl;
    public long createTime;
    public int type;
    public boolean selected = false;

}
