package com.didi.rider.business.statistics

import android.annotation.SuppressLint

/**
 * @Description : 公共指标埋点utils
 */
class RiderCommonTraceUtils {
    companion object {
        @SuppressLint("ReturnCount")
        fun getCurrentScene(): String {
            return ""
        }

        @SuppressLint("ReturnCount", "FallThrough")
        fun getCurrentSceneString(): String {
            when (getCurrentScene()) {
                "1" -> {
                    return "offline"
                }
                "2" -> {
                    return "online"
                }
                "3" -> {
                    return "order_confirm"
                }
                "4" -> {
                    return "to_b"
                }
                "5" -> {
                    return "at_b"
                }
                "6" -> {
                    return "to_c"
                }
                "7" -> {
                    return "at_c"
                }
            }
            return ""
        }
    }
}
