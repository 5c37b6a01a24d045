/*
 * Reports whether a remote feature toggle allows use; the toggle is fetched once, lazily, and a
 * null toggle counts as off.
 */
package com.didi.map.sdk.navtracker

import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.apollo.sdk.ApolloSdk

object NavUsageToggle {

    private val toggle: IToggle? by lazy {// 懒加载
        ApolloSdk.getToggle("global_map_nav_usage_ora_toggle")
    }

    fun isEnabled(): Boolean {
        return toggle?.allow() == true
    }
}
