/*
 * Keeps one persisted flag that marks whether modify permission is granted, through static helpers
 * that each build a fresh storage instance. Revoking clears the storage rather than writing false.
 */
package com.didi.rider.business.setting.systempermission;

import com.didi.rider.base.RiderBaseStorage;

public final class PermissionModifyStorage extends RiderBaseStorage {

    private PermissionModifyStorage() {
        super(null);
    }

    public static void grantModifyPermission() {
        PermissionModifyStorage storage = new PermissionModifyStorage();
        storage.setBoolean("modify_permission", true);
    }

    public static void revokeModifyPermission() {
        PermissionModifyStorage storage = new PermissionModifyStorage();
        storage.clear();
    }

    /**
     * Reads the flag written by grantModifyPermission; after a revoke it reads from cleared
     * storage.
     */
    public static boolean hasModifyPermission() {
        PermissionModifyStorage storage = new PermissionModifyStorage();
        return storage.getBoolean("modify_permission");
    }
}
