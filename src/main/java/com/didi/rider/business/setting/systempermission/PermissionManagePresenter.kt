/*
 * Checks the app's permissions each time the screen resumes, turns each result into a display row
 * for the view, and sends a trace event with the same on/off states. When a row is tapped, the
 * view calls goToDetailSetting or goToOverlaySetting, and both leave the app for a system screen.
 * When the user returns, onResume rebuilds the list, so the rows match the current grant state.
 * Six groups are checked in a fixed order: location, phone state, storage, camera, microphone and
 * overlay.
 */
package com.didi.rider.business.setting.systempermission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.rider.R
import com.didi.rider.app.activity.manager.ActivityManager
import com.didi.rider.data.user.UserRepo
import com.didi.rider.util.TraceUtil
import com.didi.rider.widget.iconfly.utils.IconFlyPermissionUtil
import com.didichuxing.sofa.permission.PermissionChecker
import com.google.gson.Gson

/**
 * Presenter of [PermissionManagePage]
 */
@SuppressLint("TypeName")
class PermissionManagePresenter: PermissionManageContract.Presenter() {

    /**
     * These are the keys and status words written into the trace payload; each entry pairs one key
     * with on or off.
     */
    private val locationPermissionKey = "location"
    private val deviceInformationPermissionKey = "device_information"
    private val fileAlbumPermissionKey = "file_album_read"
    private val cameraPermissionKey = "camera"
    private val microphonePermissionKey = "microphone"
    private val floatWindowPermissionKey = "float_window"
    private val onStatus = "on"
    private val offStatus = "off"

    /**
     * Opens this app's page in the system application details settings, found through a package:
     * URI built from the application's package name. NEW_TASK is needed because the activity is
     * started from the application context, not from an activity.
     */
    override fun goToDetailSetting() {
        PermissionModifyStorage.grantModifyPermission()
        val application = FoundationApplicationListener.getApplication()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${application.packageName}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    override fun goToOverlaySetting() {
        IconFlyPermissionUtil.requestDrawOverlays(context)
    }

    /**
     * Rebuilding on every resume means the rows show the current state after the user comes back
     * from a settings screen.
     */
    override fun onResume() {
        super.onResume()
        val permissionList = buildPermissionList()
        logicView.showPermissionList(permissionList)
    }

    /**
     * Builds the rows in display order and traces the same states. If there is no top activity,
     * the checks are skipped, nothing is reported and an empty list is returned, so the view shows
     * no rows.
     */
    private fun buildPermissionList(): List<PermissionModel> {
        val permissions = arrayListOf<PermissionModel>()
        ActivityManager.getInstance().topActivity?.let { activity ->
            val permissionEntityList = arrayListOf<PermissionEntity>()

            // Fine and coarse location are passed together in one hasPermissions call and shown as
            // a single row.
            val permissionName = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            val hasPermission = PermissionChecker.hasPermissions(activity, *permissionName)
            // The last argument, false, marks this row as an ordinary permission, so a tap leads
            // to the app details settings.
            permissions.add(
                PermissionModel(
                    permissionName,
                    context.resources.getString(R.string.rider_system_permission_location),
                    context.resources.getString(R.string.rider_system_permission_location_description),
                    hasPermission,
                    false
                )
            )
            // Each row gets a matching trace entry; for example, granted location becomes
            // permission "location" with status "on".
            permissionEntityList.add(
                PermissionEntity(
                    locationPermissionKey,
                    if (hasPermission) onStatus else offStatus
                )
            )

            val phonePermission = arrayOf(Manifest.permission.READ_PHONE_STATE)
            val hasPhonePermission = PermissionChecker.hasPermissions(activity, *phonePermission)
            permissions.add(
                PermissionModel(
                    phonePermission,
                    context.resources.getString(R.string.rider_system_permission_phone_state),
                    context.resources.getString(R.string.rider_system_permission_phone_state_description),
                    hasPhonePermission,
                    false
                )
            )
            permissionEntityList.add(
                PermissionEntity(
                    deviceInformationPermissionKey,
                    if (hasPhonePermission) onStatus else offStatus
                )
            )

            // Read and write storage are checked together and shown as one file and album row.
            val fileAlbumPermission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val hasFilePermission = PermissionChecker.hasPermissions(activity, *fileAlbumPermission)
            permissions.add(
                PermissionModel(
                    fileAlbumPermission,
                    context.resources.getString(R.string.rider_system_permission_file),
                    context.resources.getString(R.string.rider_system_permission_file_description),
                    hasFilePermission,
                    false
                )
            )
            permissionEntityList.add(
                PermissionEntity(
                    fileAlbumPermissionKey,
                    if (hasFilePermission) onStatus else offStatus
                )
            )

            val cameraPermission = arrayOf(Manifest.permission.CAMERA)
            val hasCameraPermission = PermissionChecker.hasPermissions(activity, *cameraPermission)
            permissions.add(
                PermissionModel(
                    cameraPermission,
                    context.resources.getString(R.string.rider_system_permission_camera),
                    context.resources.getString(R.string.rider_system_permission_camera_description),
                    hasCameraPermission,
                    false
                )
            )
            permissionEntityList.add(
                PermissionEntity(
                    cameraPermissionKey,
                    if (hasCameraPermission) onStatus else offStatus
                )
            )

            val microphonePermission = arrayOf(Manifest.permission.RECORD_AUDIO)
            val hasMicrophonePermission = PermissionChecker.hasPermissions(activity, *microphonePermission)
            permissions.add(
                PermissionModel(
                    microphonePermission,
                    context.resources.getString(R.string.rider_system_permission_microphone),
                    context.resources.getString(R.string.rider_system_permission_microphone_description),
                    hasMicrophonePermission,
                    false
                )
            )
            permissionEntityList.add(
                PermissionEntity(
                    microphonePermissionKey,
                    if (hasMicrophonePermission) onStatus else offStatus
                )
            )

            // Overlay access is checked through IconFlyPermissionUtil instead of
            // PermissionChecker. The last argument, true, makes the view send taps on this row to
            // goToOverlaySetting.
            val hasOverlayPermission = IconFlyPermissionUtil.hasOverlayPermission(activity)
            permissions.add(
                PermissionModel(
                    microphonePermission,
                    context.resources.getString(R.string.rider_system_permission_overlay),
                    context.resources.getString(R.string.rider_system_permission_overlay_description),
                    hasOverlayPermission,
                    true
                )
            )
            permissionEntityList.add(
                PermissionEntity(
                    floatWindowPermissionKey,
                    if (hasOverlayPermission) onStatus else offStatus
                )
            )

            // Called once per build, so every resume that finds a top activity sends one trace
            // event.
            reportPermissionList(permissionEntityList)
        }
        return permissions
    }

    /**
     * Wraps the serialized entries under permission_info, giving items like
     * {"permission":"camera","status":"on"} inside the array, and sends the result with the
     * current user id.
     */
    private fun reportPermissionList(list: List<PermissionEntity>) {
        val data = "{\"permission_info\":" + Gson().toJson(list) + "}"
        TraceUtil.tracePermissionListShow(UserRepo.getInstance().userId, data)
    }

    /**
     * Gson turns these property names into the JSON keys, so renaming them changes the trace
     * payload.
     */
    private data class PermissionEntity(
        var permission: String,
        var status: String
    )
}
