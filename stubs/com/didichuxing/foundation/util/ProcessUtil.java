// Stand-in for the foundation SDK's process helper (maker's code, not available).
package com.didichuxing.foundation.util;

import android.content.Context;

import com.didi.sofa.utils.ProcessUtils;

public final class ProcessUtil {

    public static boolean isAppInForeground(Context context) {
        return ProcessUtils.isAppForeground(context);
    }
}
