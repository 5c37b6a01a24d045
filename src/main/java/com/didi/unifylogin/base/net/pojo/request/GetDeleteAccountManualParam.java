/*
 * Request for the pre-deletion notice: the scene is fixed at construction, and role, set through a
 * chainable setter, reads 0 until setRole is called.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request for the notice shown before an account is deleted.
 */
public class GetDeleteAccountManualParam extends BaseParam {
    public final int scene;
    public int role;

    public GetDeleteAccountManualParam(Context context, int scene) {
        this.scene = scene;
    }

    public GetDeleteAccountManualParam setRole(int role) {
        this.role = role;
        return this;
    }
}
