/*
 * Numbers each kind of login flow from 1 to 8 in declaration order; getCode, getSceneId and
 * getSceneNum return the same number and are interchangeable.
 */
package com.didi.unifylogin.base.net;

/**
 * What a login flow is for, with its code.
 */
public enum LoginScene {
    SCENE_LOGIN(1), SCENE_CODE_LOGIN(2), SCENE_PWD_LOGIN(3), SCENE_FACE_LOGIN(4), SCENE_FORGETPWD(5),
    SCENE_RESET_PWD(6), SCENE_CHANGE_PHONE_WITH_CODE(7), SCENE_LOGINOUT(8);

    private final int code;

    LoginScene(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getSceneId() {
        return code;
    }

    public int getSceneNum() {
        return code;
    }
}
