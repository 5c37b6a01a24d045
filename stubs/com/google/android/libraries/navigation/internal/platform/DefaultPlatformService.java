// Stand-in for the navigation library's platform service over the application context, which is not in this tree.
package com.google.android.libraries.navigation.internal.platform;

import com.google.android.libraries.navigation.internal.app.AppContext;

public class DefaultPlatformService implements PlatformService {
    private final AppContext context;

    public DefaultPlatformService(AppContext context) {
        this.context = context;
    }
}
