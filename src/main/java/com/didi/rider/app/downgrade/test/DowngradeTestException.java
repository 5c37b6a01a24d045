/*
 * Unchecked exception type, a subclass of IllegalStateException, that the downgrade test entry
 * points declare.
 */
package com.didi.rider.app.downgrade.test;

import android.annotation.SuppressLint;

@SuppressLint("HideUtilityClassConstructor")
public class DowngradeTestException extends IllegalStateException {
    static final long serialVersionUID = -781184776688882736L;
}
