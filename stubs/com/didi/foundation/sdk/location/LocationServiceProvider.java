// Stand-in for the foundation SDK's location service interface (maker's code, not available).
package com.didi.foundation.sdk.location;

public interface LocationServiceProvider {
}
