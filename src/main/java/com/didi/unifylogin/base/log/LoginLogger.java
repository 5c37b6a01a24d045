package com.didi.unifylogin.base.log;

/**
 * A logger the host app may hand to the login SDK.
 */
public interface LoginLogger {
}
