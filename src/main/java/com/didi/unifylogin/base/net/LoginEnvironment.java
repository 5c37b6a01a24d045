/*
 * Three sign-in server environments as plain constants with no data.
 */
package com.didi.unifylogin.base.net;

/**
 * The sign-in server's environments.
 */
public enum LoginEnvironment {
    DEBUG, PRE_RELEASE, RELEASE
}
