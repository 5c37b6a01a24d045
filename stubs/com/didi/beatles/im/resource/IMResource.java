// Stand-in for the IM SDK's resources (maker's code, not available): the app's own strings.
package com.didi.beatles.im.resource;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

public final class IMResource {

    public static String getString(int resId) {
        return FoundationApplicationListener.getApplication().getString(resId);
    }
}
