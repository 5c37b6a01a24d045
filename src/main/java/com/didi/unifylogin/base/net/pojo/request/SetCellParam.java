/*
 * Phone change request: the scene is fixed when built, and chained setters add the current number,
 * the new one, the token and the force flag.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request to change the account phone number.
 */
public class SetCellParam extends BaseParam {
    public final int scene;
    /**
     * A primitive, so it stays false unless setForce(true) is called.
     */
    public boolean force;
    public String cell;
    public String newCell;
    public String token;

    public SetCellParam(Context context, int scene) {
        this.scene = scene;
    }

    public SetCellParam setForce(boolean force) {
        this.force = force;
        return this;
    }

    public SetCellParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SetCellParam setNewCell(String newCell) {
        this.newCell = newCell;
        return this;
    }

    public SetCellParam setToken(String token) {
        this.token = token;
        return this;
    }
}
