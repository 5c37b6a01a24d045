// Stand-in for the maker's security SDK (device fingerprint service, not available): both ids are this
// installation's id from the device service.
package com.didi.sdk.security;

import com.didi.foundation.sdk.service.DeviceService;

public final class SecurityUtil {

    public static String getUuid() {
        return DeviceService.getInstance().getDeviceId();
    }

    public static String getSuuid() {
        return DeviceService.getInstance().getDeviceId();
    }
}
