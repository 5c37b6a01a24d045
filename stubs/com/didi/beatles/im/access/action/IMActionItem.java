// Stand-in for the IM SDK's chat menu action (maker's chat SDK, not available).
package com.didi.beatles.im.access.action;

import android.content.Context;

import com.didi.beatles.im.module.entity.IMBusinessParam;
import com.didi.beatles.im.module.entity.IMSession;

public abstract class IMActionItem {

    public final String title;
    public final int iconResId;

    public IMActionItem(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }

    public abstract void invokeAction(Context context, IMSession session, IMBusinessParam param);
}
