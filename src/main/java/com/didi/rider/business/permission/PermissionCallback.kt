/*
 * Outcomes that RiderPermissionRequester reports to its host: granted, denied, or open settings.
 */
package com.didi.rider.business.permission

interface PermissionCallback {
  fun onPermissionGranted()
  fun onPermissionDenied()
  fun goSetting()
}
