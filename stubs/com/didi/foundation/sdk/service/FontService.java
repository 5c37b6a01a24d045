// Stand-in for the foundation SDK's font service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.foundation.sdk.service;

public class FontService implements FontServiceProvider {
}
