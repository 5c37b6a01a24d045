/*
 * Sends security events to the wireless SecurityManager. At present only a login event is sent,
 * carrying the current login token. Any exception from the report is caught and written to the
 * debug log, so callers never see a failure.
 */
package com.didi.rider.app.sdk.security;

import android.annotation.SuppressLint;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.data.user.UserRepo;
import com.didi.sdk.logging.Logger;

/**
 * 安全相关的统计管理类
 */
@SuppressLint("MULTIPLE_STRING_LITERALS")
public final class RiderSecurityTracker {

    private static Logger logger = LoggerFactory.getLogger("RiderSecurityManager");

    /**
     * 上报安全事件: 登录
     * item：login
     */
    public static void reportLogin() {
        logger.debug("trackLogin");
        try {
            // The event item is "login" and the payload is the current login token. A throwing
            // report() only leads to logError, and the caller continues.
            com.didi.security.wireless.SecurityManager.report("login", UserRepo.getInstance().getLoginToken());
        } catch (Exception e) {
            logError("trackLogin", e);
        }

    }

    /**
     * 打印错误日志
     *
     * @param method 方法
     * @param error  异常
     */
    private static void logError(String method, Exception error) {
        // Errors are logged at debug level, using the exception's toString rather than its stack
        // trace.
        logger.debug(method + " error: " + error);
    }
}
