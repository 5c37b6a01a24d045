/*
 * Supplies PersistentToggle with its cache file name and uses the Apollo switch read by
 * isDestroyMapWhenNavigationEnabled as the remote value.
 */
package com.didi.rider.business.map

import com.didi.rider.app.sdk.apollo.ApolloConfig
import com.didi.rider.util.PersistentToggle

class NavigationCacheConfig(defaultValue: Boolean) :
  PersistentToggle(defaultValue) {

  override fun getCacheFileName(): String = "navigation_cache_apollo.txt"

  override fun getApolloToggle(): Boolean {
    return ApolloConfig.isDestroyMapWhenNavigationEnabled()
  }
}
