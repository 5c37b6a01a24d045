/*
 * Supplies the cache file name and, from ApolloConfig, the remote on/off value for the foreground
 * service to the PersistentToggle base class.
 */
package com.didi.rider.app.service

import com.didi.rider.app.sdk.apollo.ApolloConfig
import com.didi.rider.util.PersistentToggle

class ForegroundApolloCache(bool: Boolean) : PersistentToggle(bool) {

    override fun getCacheFileName(): String = fileName

    private val fileName = "rider_foreground_cache_apollo.txt"

    public override fun getApolloToggle(): Boolean = ApolloConfig.isForegroundServiceEnabled()
}
