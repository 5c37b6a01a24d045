// Stand-in for the maker's permission library: formats permission lists for logs.
package com.didichuxing.sofa.permission;

import java.util.Arrays;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static String format(String[] permissions) {
        return Arrays.toString(permissions);
    }
}
