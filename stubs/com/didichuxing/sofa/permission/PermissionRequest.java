// Stand-in for the maker's permission library: a pending request that can be resumed.
package com.didichuxing.sofa.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

public class PermissionRequest<T> {
    final Activity activity;
    final String[] permissions;
    final int requestCode;

    PermissionRequest(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Shows the system prompt for the permissions.
     */
    public void proceed() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public String toString() {
        return "PermissionRequest{" + Arrays.toString(permissions) + ", " + requestCode + "}";
    }
}
