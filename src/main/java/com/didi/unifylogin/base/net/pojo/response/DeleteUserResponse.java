/*
 * Deletion answer holding a title, a subtitle and the content lines, kept private and read only
 * through getters.
 */
package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-in server's answer to an account deletion.
 */
public class DeleteUserResponse extends BaseResponse {
    private String title;
    private String subTitle;
    private List<DeleteContent> deleteContents;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<DeleteContent> getDeleteContents() {
        return deleteContents;
    }

    /**
     * Serializable, unlike the outer response, and holds one text line.
     */
    public static class DeleteContent implements Serializable {
        public String text;
    }
}
