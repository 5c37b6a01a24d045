// Stand-in for the login SDK's account deletion answer (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;
import java.util.List;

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

    public static class DeleteContent implements Serializable {
        public String text;
    }
}
