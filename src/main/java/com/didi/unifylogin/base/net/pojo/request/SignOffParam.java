/*
 * Sign-off request holding the scene, fixed at construction, and the ticket, set through a setter
 * that returns this.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request to sign off.
 */
public class SignOffParam extends BaseParam {
    public final int scene;
    public String ticket;

    public SignOffParam(Context context, int scene) {
        this.scene = scene;
    }

    public SignOffParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
