/*
 * Holds a global switch in a static field that any code can read or change.
 */
package com.didi.unifylogin.view;

/**
 * 登录页面的行为配置
 */
public final class LoginViewConfig {

    /**
     * 验证码通过后回到密码页时自动重试登录
     */
    public static boolean retryAfterCaptcha = true;

    private LoginViewConfig() {
    }
}
