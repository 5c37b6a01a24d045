/*
 * Backs the downgrade test hooks for the Map, IM, Share and ThirdLogin features. Each public entry
 * point passes its feature name to throwIfToggled, which asks DowngradeTestCaseToggle whether that
 * test case is on. When it is off, the call logs at debug level and returns. When it is on, a
 * message naming the feature is built and handed to throwTestException.
 */
package com.didi.rider.app.downgrade.test;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

/**
 * This class serves as a capsule of current test cases for downgrading.
 */
public final class DowngradeTestCases {
    private static Logger logger = LoggerFactory.getLogger("DowngradeTestCase");

    public static void throwMapException() throws DowngradeTestException {
        throwIfToggled("Map");
    }

    public static void throwImException() throws DowngradeTestException {
        throwIfToggled("IM");
    }

    public static void throwShareException() throws DowngradeTestException {
        throwIfToggled("Share");
    }

    public static void throwThirdLoginException() throws DowngradeTestException {
        throwIfToggled("ThirdLogin");
    }

    /**
     * A name with no loaded toggle counts as off, because isEnabled returns false for keys it does
     * not hold.
     */
    private static void throwIfToggled(String name) throws DowngradeTestException {
        if (!DowngradeTestCaseToggle.isEnabled(name)) {
            logger.debug("throwExceptionOf " + name + " failed: Test case toggle is off.");
            return;
        }
        throwTestException(String.format("[DowngradeTestCase]There's an exception in %s!", name));
    }

    private static void throwTestException(String message) throws DowngradeTestException {
    }
}
