/*
 * Sends a share as an SMS through SmsSender. A non-empty smsMessage is sent as it is; otherwise
 * the title, content and URL are joined into the body. The recipient is taken from the share info.
 */
package com.didi.onekeyshare.wrapper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.util.SmsSender;
import com.didi.sdk.util.StringUtils;
import com.didichuxing.foundation.spi.annotation.SpiService;

/**
 * Description:短信分享
 */

@SpiService
public class SmsShare implements PlatformShareHandler {
    @Override
    public void share(Context context, OneKeyShareInfo shareInfo, ICallback.IPlatformShareCallback callback) {
        if (!StringUtils.isEmpty(shareInfo.smsMessage)) {
            SmsSender.send(context, getRecipient(shareInfo), shareInfo.smsMessage);
        } else {
            StringBuilder shareText = buildShareText(shareInfo);
            SmsSender.send(context, getRecipient(shareInfo), shareText.toString());
        }
    }

    @NonNull
    private StringBuilder buildShareText(OneKeyShareInfo shareInfo) {
        StringBuilder shareText = new StringBuilder();
        // Parts are appended with no separator: title "Hi", content "Go", url "x.co" give
        // "HiGox.co". Empty parts are skipped, so when all three are empty the body is empty.
        if (!TextUtils.isEmpty(shareInfo.title)) {
            shareText.append(shareInfo.title);
        }

        if (!TextUtils.isEmpty(shareInfo.content)) {
            shareText.append(shareInfo.content);
        }

        if (!TextUtils.isEmpty(shareInfo.url)) {
            shareText.append(shareInfo.url);
        }

        return shareText;
    }

    private String getRecipient(OneKeyShareInfo shareInfo) {
        // A non-empty recipients list wins over phone, and only its first entry is used; with
        // neither, the empty string is passed to SmsSender.
        String recipient = "";

        if (!TextUtils.isEmpty(shareInfo.phone)) {
            recipient = shareInfo.phone;
        }
        if (shareInfo.recipients != null && shareInfo.recipients.size() > 0) {
            recipient = shareInfo.recipients.get(0);
        }
        return recipient;
    }

    @Override
    public boolean supportsPlatform(String platform) {
        return SharePlatform.SYSTEM_MESSAGE.platformName().equals(platform);
    }
}
