// Stand-in for the IM SDK's helpers (maker's code, not available): opens a link with the app that handles it.
package com.didi.beatles.im.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class IMCommonUtil {

    public static void startUriActivity(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            IMLog.d("IMCommonUtil", "no app for " + uri);
        }
    }
}
