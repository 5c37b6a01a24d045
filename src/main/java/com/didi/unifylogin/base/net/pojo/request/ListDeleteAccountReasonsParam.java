/*
 * Asks for the deletion reasons for one role; the scene is fixed when built, and role stays 0
 * until the chainable setRole is called.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request for the reasons offered when an account is deleted.
 */
public class ListDeleteAccountReasonsParam extends BaseParam {
    public final int scene;
    public int role;

    public ListDeleteAccountReasonsParam(Context context, int scene) {
        this.scene = scene;
    }

    public ListDeleteAccountReasonsParam setRole(int role) {
        this.role = role;
        return this;
    }
}
