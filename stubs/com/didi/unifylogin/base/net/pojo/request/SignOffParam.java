// Stand-in for the login SDK's sign-off request (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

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
