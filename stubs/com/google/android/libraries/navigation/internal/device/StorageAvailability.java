// Stand-in for the navigation library's storage check: credential-protected storage can be read once the user unlocked the device.
package com.google.android.libraries.navigation.internal.device;

import android.content.Context;
import com.google.android.libraries.navigation.internal.directboot.DirectBoot;

public final class StorageAvailability {
    private StorageAvailability() {
    }

    public static boolean isAvailable(Context context) {
        return !DirectBoot.isSupported() || DirectBoot.isUserUnlocked(context);
    }
}
