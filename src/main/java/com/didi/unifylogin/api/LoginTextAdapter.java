package com.didi.unifylogin.api;

import com.didi.unifylogin.base.model.FragmentMessenger;

/**
 * 按当前步骤的信息提供页面文案
 */
public class LoginTextAdapter {

    protected FragmentMessenger message;

    public void setMessage(FragmentMessenger message) {
        this.message = message;
    }
}
