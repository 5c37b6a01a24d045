/*
 * Opens the SMS app with the recipient and text filled in; it does not send anything by itself.
 */
package com.didi.onekeyshare.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开短信界面，填好收件人和内容
 */
public final class SmsSender {

    private SmsSender() {
    }

    public static void send(Context context, String recipient, String message) {
        // For example, recipient 123 gives smsto:123, and sms_body is the extra that SMS apps read
        // for the text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipient));
        intent.putExtra("sms_body", message);
        // Starting an activity from a non-Activity context needs a new task, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
