/*
 * Holds one prompt entry; each setter returns this so calls can be chained, and toString picks the
 * text to show.
 */
package com.didi.unifylogin.base.net.pojo.entity;

/**
 * A tagged hint shown in a prompt list.
 */
public class PromptContent {
    private int type;
    private String tag;
    private String msg;
    private String desc;

    public PromptContent setType(int type) {
        this.type = type;
        return this;
    }

    public PromptContent setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PromptContent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public PromptContent setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /** The line as shown: the message, else the description. */
    @Override
    public String toString() {
        // When msg is null or empty, desc is shown; if desc is null too, String.valueOf gives the
        // text null. For example, new PromptContent().setMsg("").toString() returns "null". type
        // and tag never affect the result.
        return msg != null && !msg.isEmpty() ? msg : String.valueOf(desc);
    }
}
