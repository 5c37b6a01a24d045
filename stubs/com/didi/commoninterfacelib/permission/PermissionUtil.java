// Stand-in for the common-interface library's PermissionUtil: asks the system whether a permission is granted.
package com.didi.commoninterfacelib.permission;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
