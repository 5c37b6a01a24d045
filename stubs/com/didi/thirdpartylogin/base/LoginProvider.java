// Stand-in for the third-party sign-in SDK's provider type (maker's sign-in SDK, not rebuilt).
package com.didi.thirdpartylogin.base;

public interface LoginProvider {

    boolean isAvailable();
}
