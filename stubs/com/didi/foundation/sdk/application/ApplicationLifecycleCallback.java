// Stand-in for the foundation SDK's application callback (maker's code, not available).
package com.didi.foundation.sdk.application;

public interface ApplicationLifecycleCallback extends ApplicationInitService {
}
