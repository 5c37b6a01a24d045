// Stand-in for the maker's utility library's PhoneCallUtil: opens the dialer with the number.
package com.didi.sofa.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PhoneCallUtil {

    private PhoneCallUtil() {
    }

    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
