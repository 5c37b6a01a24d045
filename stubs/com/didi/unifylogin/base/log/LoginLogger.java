// Stand-in for the login SDK's logger the host may hand in (maker's sign-in SDK).
package com.didi.unifylogin.base.log;

public interface LoginLogger {
}
