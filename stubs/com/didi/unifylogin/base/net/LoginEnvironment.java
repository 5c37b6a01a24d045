// Stand-in for the login SDK's server environments (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net;

public enum LoginEnvironment {
    DEBUG, PRE_RELEASE, RELEASE
}
