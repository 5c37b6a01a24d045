/*
 * Code sign-in answer: the base sign-in fields plus verifyEmailTexts.
 */
package com.didi.unifylogin.base.net.pojo.response;

import java.util.List;

public class SignInByCodeResponse extends BaseLoginSuccessResponse {
    public List<String> verifyEmailTexts;
}
