/*
 * Contract for one share target: supportsPlatform tells whether a handler serves a platform name,
 * and share performs the share, given a context, the share info and a result callback.
 */
package com.didi.onekeyshare.wrapper;

import android.content.Context;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;

public interface PlatformShareHandler {
    public void share(Context context, OneKeyShareInfo shareInfo, ICallback.IPlatformShareCallback callback);
    public boolean supportsPlatform(String platformName);

}
