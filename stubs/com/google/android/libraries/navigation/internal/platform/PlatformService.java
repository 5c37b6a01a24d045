// Stand-in for the navigation library's platform service, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.platform;

public interface PlatformService {
}
