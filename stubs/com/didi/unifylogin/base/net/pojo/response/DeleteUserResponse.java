// Stand-in for the login SDK's account deletion answer (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;

public class DeleteUserResponse extends BaseResponse {

    public static class DeleteContent implements Serializable {
        public String text;
    }
}
