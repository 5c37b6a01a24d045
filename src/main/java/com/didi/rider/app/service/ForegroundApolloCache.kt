package com.didi.rider.app.service

import com.didi.rider.app.sdk.apollo.ApolloConfig
import com.didi.rider.util.PersistentToggle

class ForegroundApolloCache(bool: Boolean) : PersistentToggle(bool) {

    override val cacheFileName: String
        get() = fileName

    private val fileName = "rider_foreground_cache_apollo.txt"

    /**
     * Read through a getter, so every access returns the current ApolloConfig value.
     */
    override val apolloToggle: Boolean
        get() = ApolloConfig.isForegroundServiceEnabled
}
