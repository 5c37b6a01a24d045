// Stand-in for the maker's permission library: told how a permission request ended.
package com.didichuxing.sofa.permission;

public interface PermissionResultCallback {
    void onPermissionGranted();

    void onPermissionDenied(String[] deniedPermissions);

    /**
     * Asked before the system prompt while a rationale should be shown; true means the callback
     * explains and resumes the request itself.
     */
    boolean onShowPermissionExplanation(PermissionRequest<Object> request);
}
