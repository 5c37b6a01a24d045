/*
 * Holds one row of the permission screen: the permission names checked, the shown text, whether
 * access was granted, and whether the row is about overlay access. equals and hashCode compare the
 * array by content, because Kotlin arrays otherwise compare by identity, so models with equal
 * names, texts and flags are equal.
 */
package com.didi.rider.business.setting.systempermission

class PermissionModel(
    private val permissionGroup: Array<String>,
    val permissionName: String,
    val description: String,
    val granted: Boolean,
    val overlayPermission: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionModel

        if (permissionName != other.permissionName) return false
        if (description != other.description) return false
        if (granted != other.granted) return false
        if (overlayPermission != other.overlayPermission) return false
        if (!permissionGroup.contentEquals(other.permissionGroup)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permissionName.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + granted.hashCode()
        result = 31 * result + overlayPermission.hashCode()
        // contentHashCode matches the contentEquals check in equals, so equal models always have
        // equal hashes.
        result = 31 * result + permissionGroup.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "PermissionModel(permissionGroup=" + permissionGroup.contentToString() +
                ", permissionName=" + permissionName + ", description=" + description +
                ", granted=" + granted + ", overlayPermission=" + overlayPermission + ")"
    }
}
