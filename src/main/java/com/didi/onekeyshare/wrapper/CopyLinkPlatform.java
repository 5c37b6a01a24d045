/*
 * Copy-link share handler: it puts the info's smsMessage on the system clipboard as plain text and
 * shows a confirmation toast. Input without an smsMessage is ignored, and the callback is not
 * called.
 */
package com.didi.onekeyshare.wrapper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.foundation.spi.annotation.SpiService;

import sdk.didi.com.sharefacebook.R;

@SpiService
public class CopyLinkPlatform implements PlatformShareHandler{
    @Override
    public void share(Context context, OneKeyShareInfo shareInfo, ICallback.IPlatformShareCallback callback) {
        if (shareInfo == null || shareInfo.smsMessage == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only smsMessage is copied; the clip label is a fixed string.
        ClipData clipData = ClipData.newPlainText("Label", shareInfo.smsMessage);
        // The toast appears only when the clipboard service was obtained.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper.showToast(context, R.string.global_copy_lint_successful_toast);
        }
    }

    @Override
    public boolean supportsPlatform(String platformName) {
        // Matches by platform name; a null name returns false.
        return SharePlatform.COPY_LINK_PLATFORM.platformName().equals(platformName);
    }
}
