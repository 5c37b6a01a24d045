/*
 * Account operations that LoginPlugin dispatches by method name; only the map-taking methods
 * receive Dart arguments.
 */
package com.didi.rlab.uni_foundation.login;

import java.util.Map;

/**
 * Description: 封装登录模块的接口能力
 */
public interface LoginProvider {

    void login(Map<String, Object> properties);

    void resetPhoneNumber(Map<String, Object> properties);

    void resetPassword(Map<String, Object> properties);

    void deleteAccount();

    void resetEmail();

    void logout();
}
