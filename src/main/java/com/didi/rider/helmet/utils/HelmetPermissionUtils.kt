/*
 * Requests the network and camera permissions a helmet check needs and reports the outcome through
 * a HelmetPermissionResult. requestPermissions stores the callback and either reports success at
 * once or starts a system request. The host Activity must then forward its
 * onRequestPermissionsResult here, where the stored callback gets the final answer.
 * openAppSettings lets the user grant permissions by hand after a denial.
 */
package com.didi.rider.helmet.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.sdk.logging.Logger

class HelmetPermissionUtils {

    private val logger: Logger = LoggerFactory.getLogger("HelmetPermissionUtils")

    /**
     * Tags the system request so onRequestPermissionsResult can ignore results of other requests
     * made by the same Activity.
     */
    private val requestCode = 1001

    /**
     * Callback of the latest requestPermissions call; a new call replaces it, so only the last
     * caller is told the result.
     */
    private var permissionResult: HelmetPermissionResult? = null

    private val permissions = arrayOf(
        Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA
    )

    /**
     * If any permission is missing, the whole array is requested, not only the missing ones, and
     * the answer arrives later via onRequestPermissionsResult. If all are held,
     * onPermissionGranted runs synchronously.
     */
    fun requestPermissions(activity: Activity, result: HelmetPermissionResult) {
        permissionResult = result
        run breaking@{
            permissions.forEach {
                if (ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(activity, permissions, requestCode)
                    // Leaves the run block so the granted callback below is skipped.
                    return@breaking
                }
            }
            permissionResult?.onPermissionGranted()
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            val sb = StringBuilder()
            grantResults.forEachIndexed { index, i ->
                if (i != PackageManager.PERMISSION_GRANTED){
                    sb.append(permissions[index])
                    sb.append(" not granted,")
                }
            }
            val retainPermissions = sb.toString()
            // Any single denied permission counts as denied, as does an empty grantResults array,
            // which the system may deliver when the request is interrupted.
            if (!TextUtils.isEmpty(retainPermissions) || grantResults.isEmpty()) {
                permissionResult?.onPermissionDenied()
            } else {
                permissionResult?.onPermissionGranted()
            }
        }
    }

    /**
     * Tries this app's details page and falls back to the general settings screen if starting it
     * throws; when no activity resolves an intent, nothing opens.
     */
    fun openAppSettings(activity: Activity){
        logger.info("open setting page")
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            logger.error("open activity setting page error ${e.message}")
            try {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (e1: Exception) {
                logger.error("open setting activity error ${e1.message}")
            }
        }
    }

    interface HelmetPermissionResult{

        fun onPermissionGranted()

        fun onPermissionDenied()
    }
}
