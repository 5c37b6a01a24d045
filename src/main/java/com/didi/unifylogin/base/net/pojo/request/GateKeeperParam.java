/*
 * Account check request: the scene is fixed at construction, and the number to check is set
 * through a setter that returns this.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the account check.
 */
public class GateKeeperParam extends BaseParam {
    public final int scene;
    public String cell;

    public GateKeeperParam(Context context, int scene) {
        this.scene = scene;
    }

    public GateKeeperParam setCell(String cell) {
        this.cell = cell;
        return this;
    }
}
