/*
 * Contract for login presenters: scene and state switching, releasing resources, and a
 * view-created hook that by default calls release.
 */
package com.didi.unifylogin.base.presenter;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

public interface LoginPresenter {

    /**
     * 切换scene
     */
    void switchScene(LoginScene scene);

    /**
     * 切换状态
     */
    void switchState(LoginState state);

    /**
     * 释放资源
     */
    void release();

    /**
     * 页面的 View 创建完成
     */
    default void onViewCreated() {
        release();
    }
}
