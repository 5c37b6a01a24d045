// Stand-in for the maker's permission library: asks the system for permissions and reports the
// answer to a callback.
package com.didichuxing.sofa.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    static final int REQUEST_CODE = 0x7E57;

    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionChecker.hasPermissions(context, permissions);
    }

    /**
     * Grants at once when all are held; else offers the callback an explanation while a rationale
     * is due, then shows the system prompt. The answer arrives through onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, PermissionResultCallback callback, String... permissions) {
        if (hasPermissions(activity, permissions)) {
            callback.onPermissionGranted();
            return;
        }
        PermissionRequest<Object> request = new PermissionRequest<>(activity, permissions, REQUEST_CODE);
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                if (callback.onShowPermissionExplanation(request)) {
                    return;
                }
                break;
            }
        }
        request.proceed();
    }

    public static void onRequestPermissionsResult(Activity activity, PermissionResultCallback callback, int requestCode,
                                                  String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied(denied.toArray(new String[0]));
        }
    }
}
