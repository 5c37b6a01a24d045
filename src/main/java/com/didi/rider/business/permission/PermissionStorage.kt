/*
 * Persists two values for the background location flow: how many times the request dialog has been
 * shown, and whether the next attempt should send the user to settings instead of asking.
 */
package com.didi.rider.business.permission

import com.didi.rider.base.RiderBaseStorage
import kotlin.math.max

class PermissionStorage : RiderBaseStorage<Any>(null) {

  companion object {
    private const val KEY_REQUEST_COUNT = "background_location_permission_request_count"
    private const val KEY_GO_SETTING = "background_location_permission_go_setting"
  }

  fun incrementRequestCount() {
    setInt(KEY_REQUEST_COUNT, getRequestCount() + 1)
  }

  fun getRequestCount(): Int {
    // Negative stored values are read as 0, so incrementRequestCount always writes at least 1.
    return max(getInt(KEY_REQUEST_COUNT), 0)
  }

  fun setGoSetting(goSetting: Boolean) {
    setBoolean(KEY_GO_SETTING, goSetting)
  }

  fun isGoSetting(): Boolean {
    return getBoolean(KEY_GO_SETTING)
  }
}
