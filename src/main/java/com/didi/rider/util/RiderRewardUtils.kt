/*
 * Adds the current trace scene to a reward H5 URL as a "scene" query parameter.
 */
package com.didi.rider.util

import android.net.Uri
import android.text.TextUtils
import com.didi.rider.business.statistics.RiderCommonTraceUtils

/**
 * 激励 h5 工具类
 */
class RiderRewardUtils {

    companion object {
        fun appendSceneToUrl(url: String): String? {
            // Any existing scene parameter is kept and a second one is appended. Empty input is
            // returned as it is.
            if (!TextUtils.isEmpty(url)) {
                return Uri.parse(url).buildUpon()
                    .appendQueryParameter("scene", RiderCommonTraceUtils.getCurrentScene())
                    .build().toString()
            }
            return url
        }
    }

}
