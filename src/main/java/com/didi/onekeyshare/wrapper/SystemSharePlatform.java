/*
 * Shares plain text through Android's chooser. It is registered for the service loader and claims
 * only the system platform name.
 */
package com.didi.onekeyshare.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didichuxing.foundation.spi.annotation.SpiService;

/**
 * 系统分享：把标题、内容和链接交给系统的分享选择框
 */
@SpiService
public class SystemSharePlatform implements PlatformShareHandler {
    @Override
    public void share(Context context, OneKeyShareInfo shareInfo, ICallback.IPlatformShareCallback callback) {
        // Joins the non-empty parts with newlines; for example, title A, content B and an empty
        // url give A, newline, B, newline, so without a url the text ends in a newline.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(shareInfo.title)) {
            text.append(shareInfo.title).append("\n");
        }
        if (!TextUtils.isEmpty(shareInfo.content)) {
            text.append(shareInfo.content).append("\n");
        }
        if (!TextUtils.isEmpty(shareInfo.url)) {
            text.append(shareInfo.url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The title doubles as the chooser's heading.
        Intent chooser = Intent.createChooser(intent, shareInfo.title);
        // Non-Activity contexts need the new task flag to start an activity.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        // onComplete fires as soon as the chooser is launched, not when the user finishes sharing,
        // and cancelling in the chooser is never reported.
        if (callback != null) {
            callback.onComplete(SharePlatform.SYSTEM_PLATFORM);
        }
    }

    @Override
    public boolean supportsPlatform(String platformName) {
        return SharePlatform.SYSTEM_PLATFORM.platformName().equals(platformName);
    }
}
