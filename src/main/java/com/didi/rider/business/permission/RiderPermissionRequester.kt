/*
 * Drives a two-stage permission flow for a host Activity: first the storage, phone state and
 * fine/coarse location group, then, on Android Q and later, background location behind an
 * explanatory dialog. requestPermission picks the stage from what is already granted. The system's
 * results must be routed back through onRequestPermissionsResult, which matches the returned array
 * to one of two PermissionResultCallback objects given to PermissionHelper. A stored counter
 * limits how often the background stage runs, and a stored flag switches it to the settings page
 * after a denial without rationale; outcomes reach the host through PermissionCallback.
 */
package com.didi.rider.business.permission

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.R
import com.didi.rider.dialog.listener.TwoButtonListener
import com.didichuxing.sofa.permission.PermissionHelper
import com.didichuxing.sofa.permission.PermissionRequest
import com.didichuxing.sofa.permission.PermissionResultCallback
import com.didichuxing.sofa.permission.PermissionUtils
import java.util.Arrays

class RiderPermissionRequester constructor(
  private val hostActivity: Activity,
  private val callback: PermissionCallback
) {

  private val logger = LoggerFactory.getLogger("RiderPermissionRequester")

  /**
   * Order matters, because onRequestPermissionsResult recognises this group by element-wise
   * equality with the returned array.
   */
  private val requiredPermissions: Array<String> = Build.VERSION.SDK_INT.let { _ ->
    arrayOf(
      READ_EXTERNAL_STORAGE,
      WRITE_EXTERNAL_STORAGE,
      READ_PHONE_STATE,
      ACCESS_FINE_LOCATION,
      ACCESS_COARSE_LOCATION
    )
  }

  @RequiresApi(Build.VERSION_CODES.Q)
  private val backgroundLocationPermission: String = ACCESS_BACKGROUND_LOCATION

  private val permissionStorage = PermissionStorage()

  /**
   * Mirrors requestPermission's decision without acting on it: true when the required group is
   * missing or the background stage is still eligible.
   */
  fun isPermissionRequestNeeded(): Boolean {
    if (!hasRequiredPermissions()) {
      return true
    }
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && canRequestBackgroundLocation()
  }

  fun requestPermission() {
    if (!hasRequiredPermissions()) {
      logger.debug("requestPermission() requestRequiredPermissions...")
      requestRequiredPermissions()
      return
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && canRequestBackgroundLocation()) {
      logger.debug("requestPermission() requestBackgroundLocationPermission...")
      requestBackgroundLocationPermission()
      return
    }

    logger.debug("requestPermission: all permission granted!")
    callback.onPermissionGranted()
  }

  fun onRequestPermissionsResult(
    activity: Activity,
    requestCode: Int,
    permissions: kotlin.Array<out String>,
    grantResults: IntArray
  ) {
    logger.debug("onRequestPermissionsResult permissions: ${PermissionUtils.format(permissions)}")
    // Arrays.equals is order-sensitive, so the group is recognised only when the system returns it
    // in the order it was requested; a single-element array holding background location selects
    // the second stage.
    val callback = if (Arrays.equals(permissions, requiredPermissions)) {
      requiredPermissionCallback
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permissions.size == 1 && permissions.contains(
        backgroundLocationPermission
      )
    ) {
      backgroundLocationCallback
    } else {
      null
    }
    // Unrecognised results are logged and dropped, so no PermissionCallback method fires for them.
    if (null == callback) {
      logger.error("onRequestPermissionsResult Error: Unknown permission result!")
    }
    callback?.let {
      PermissionHelper.onRequestPermissionsResult(activity, it, requestCode, permissions, grantResults)
    }
  }

  /**
   * Allows the background stage while the stored count is 0 to 4; each dialog increments the count
   * first, so the fifth showing moves it from 4 to 5 and every later call returns false.
   */
  private fun isBackgroundRequestCountBelowLimit(): Boolean {
    val allow = permissionStorage.getRequestCount().run {
      logger.debug("allowRequestBackgroundLocationPermission requestCount: $this")
      this < 5
    }
    return allow
  }

  /**
   * 是否可以申请 #background_location_permission
   */
  private fun canRequestBackgroundLocation(): Boolean {
    // Eligible only while under the limit and not yet granted; below Q
    // hasBackgroundLocationPermission returns true, which makes this false.
    return isBackgroundRequestCountBelowLimit() && !hasBackgroundLocationPermission()
  }

  /**
   * 申请必要的系统权限
   */
  private fun requestRequiredPermissions() {
    PermissionHelper.requestPermissions(hostActivity, requiredPermissionCallback, *requiredPermissions)
  }

  /**
   * 是否已经获取到了必要的系统权限
   */
  private fun hasRequiredPermissions(): Boolean {
    return PermissionHelper.hasPermissions(hostActivity, *requiredPermissions)
  }

  /**
   * 申请 #background_location_permission
   */
  @RequiresApi(Build.VERSION_CODES.Q)
  private fun requestBackgroundLocationPermission() {
    // Counted when the dialog is shown, not when the system prompt appears, so dialogs the user
    // declines also use up the limit.
    permissionStorage.incrementRequestCount()
    showLocationPermissionDialog(
      hostActivity,
      object : TwoButtonListener() {
        override fun onNegativeButtonClick(view: View?) {
          // Declining the explanation still lets the host continue as granted, because the
          // required group is already held at this point.
          callback.onPermissionGranted()
        }

        override fun onPositiveButtonClick(view: View?) {
          val shouldGoSetting: Boolean = permissionStorage.isGoSetting()
          logger.debug("requestBackgroundLocationPermission onPositiveButtonClick shouldGoSetting: $shouldGoSetting")
          // The flag is set after an earlier denial that came without a rationale, so the host is
          // asked to open settings instead of requesting again.
          if (shouldGoSetting) {
            callback.goSetting()
            return
          }
          PermissionHelper.requestPermissions(
            hostActivity,
            backgroundLocationCallback,
            backgroundLocationPermission
          )
        }
      }
    )
  }

  private fun showLocationPermissionDialog(
    activity: Activity,
    listener: TwoButtonListener
  ) {
    val builder = AlertDialog.Builder(activity)
    val onDismissListener = activity.getString(R.string.rider_base_button_text_setting)
    val onCancelListener = activity.getString(R.string.rider_base_button_text_negative)
    val title = activity.getString(R.string.rider_dialog_request_location_permission_title)
    val contentMsg = activity.getString(R.string.rider_dialog_request_location_permission_content)
    // Non-cancelable, so the dialog closes only through one of its two buttons; each button calls
    // the listener with a null view before dismissing.
    builder.setTitle(title).setMessage(contentMsg).setCancelable(false)
      .setPositiveButton(onDismissListener) { dialog, which ->
        listener.onPositiveButtonClick(null)
        dialog.dismiss()
      }.setNegativeButton(
        onCancelListener
      ) { dialog, which ->
        listener.onNegativeButtonClick(null)
        dialog.dismiss()
      }
    builder.create().show()
  }

  private val requiredPermissionCallback: PermissionResultCallback = object : PermissionResultCallback {
    override fun onPermissionGranted() {
      logger.debug("mRequiredPermissionCallback onPermissionGranted")
      // Once the required group is granted, the flow goes straight into the background stage when
      // it is eligible, so the host receives a single result at the end.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && canRequestBackgroundLocation()) {
        requestBackgroundLocationPermission()
        return
      }
      callback.onPermissionGranted()
    }

    // Denial of any member of the group ends the whole flow as denied.
    override fun onPermissionDenied(deniedPermissions: Array<out String>) {
      logger.debug("onPermissionDenied deniedPermissions: ${PermissionUtils.format(deniedPermissions)}")
      callback.onPermissionDenied()
    }

    override fun onShowPermissionExplanation(request: PermissionRequest<Any>?): Boolean {
      logger.debug("mRequiredPermissionCallback onShowPermissionExplanation request: $request")
      return false
    }
  }

  @RequiresApi(Build.VERSION_CODES.Q)
  private val backgroundLocationCallback: PermissionResultCallback = object : PermissionResultCallback {

    override fun onPermissionGranted() {
      logger.debug("mBackgroundLocationPermissionCallback onPermissionGranted")
      callback.onPermissionGranted()
    }

    override fun onPermissionDenied(deniedPermissions: kotlin.Array<out String>) {
      val showPermissionRationale: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, backgroundLocationPermission)
      logger.debug(
        """
                onPermissionDenied showPermissionRationale: $showPermissionRationale
                deniedPermissions: ${PermissionUtils.format(deniedPermissions)}
                """.trimIndent()
      )
      // Without a rationale, the next request is sent to the settings page
      permissionStorage.setGoSetting(!showPermissionRationale)
      // A denial is still reported to the caller as granted
      callback.onPermissionGranted()
    }

    override fun onShowPermissionExplanation(request: PermissionRequest<Any>): Boolean {
      logger.debug("mBackgroundLocationPermissionCallback onShowPermissionExplanation request: $request")
      return false
    }
  }

  /**
   * 后台定位权限（ BACKGROUND_LOCATION ）　
   */
  private fun hasBackgroundLocationPermission(): Boolean {
    // Below Q background location is not a separate permission, so it counts as already held.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return PermissionHelper.hasPermissions(hostActivity, backgroundLocationPermission)
    }
    return true
  }
}
