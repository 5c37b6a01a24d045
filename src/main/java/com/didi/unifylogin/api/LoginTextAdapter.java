/*
 * Base text provider for the login steps. Subclasses override the getters and read the current
 * step's data from the FragmentMessenger given through setMessage. The base getters give null for
 * every text.
 */
package com.didi.unifylogin.api;

import android.content.Context;

import com.didi.unifylogin.base.model.FragmentMessenger;

/**
 * 按当前步骤的信息提供页面文案
 */
public class LoginTextAdapter {

    protected FragmentMessenger message;

    public void setMessage(FragmentMessenger message) {
        this.message = message;
    }

    /**
     * The warning shown before the password is changed; none unless the host's adapter gives one.
     */
    public DialogText getResPwdWarnDialog(Context context) {
        return null;
    }

    /**
     * The title of the linked accounts step; none unless the host's adapter gives one.
     */
    public String getThirdPartyTitlebar(Context context) {
        return null;
    }

    /**
     * One dialog's texts: title, body and the two buttons' labels.
     */
    public static class DialogText {
        public String title;
        public String msg;
        public String positiveBtnTxt;
        public String negativeBtnTxt;
    }
}
