/*
 * Measures app launch time. start() records the current time and arms the helper, and
 * setOperation() marks the launch as foreground (0) or background (1). trackAppRunDuration() sends
 * the elapsed milliseconds and then disarms. One shared instance comes from SingletonHolder, and
 * its state lives in plain fields with no locking.
 */
package com.didi.rider.business.statistics;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.util.SingletonHolder;
import com.didi.sdk.logging.Logger;
import com.didichuxing.omega.sdk.init.OmegaSDK;

/**
 * 采集处理启动时间上报工具类
 */
public final class LaunchTimeHelper {
    //单例
    private LaunchTimeHelper() {
    }

    public static LaunchTimeHelper getInstance() {
        // Returns the instance SingletonHolder keeps for this class, so every caller shares
        // startTime, running and operation.
        return SingletonHolder.getInstance(LaunchTimeHelper.class);
    }

    private Logger logger = LoggerFactory.getLogger("LaunchTimeHelper");

    /**
     * Stays -1 until start() runs. It is read only while running is true, and start() sets running
     * together with it.
     */
    private long startTime = -1;

    /**
     * 标记是否正在启动(开始启动)
     */
    private boolean running;

    /**
     * 0 前台启动,1后台启动
     */
    private int operation;

    /**
     * 启动记录开始时间
     */
    public void start() {
        this.running = true;
        startTime = System.currentTimeMillis();
        // start() resets operation to foreground, so setOperation(true) must come after start() to
        // record a background launch.
        operation = 0;
    }

    public void stop() {
        this.running = false;
        operation = 0;
    }

    /**
     * true sets operation to 1 and false sets it to 0.
     */
    public void setOperation(boolean running) {
        if (running) {
            this.operation = 1;
        } else {
            this.operation = 0;
        }
    }

    /**
     * 采集耗时并上报时间
     */
    public void trackAppRunDuration() {
        if (!running) {
            logger.debug("trackAppRunDuration already reset");
            return;
        }
        // For example, start() at 10,000 ms and this call at 12,500 ms gives a time of 2,500.
        long applicationDuration = System.currentTimeMillis() - startTime;
        try {
            com.didichuxing.omega.sdk.common.a.d omegaEvent = OmegaSDK.newEvent("tech_app_application_duration");
            omegaEvent.a("time", applicationDuration);
            omegaEvent.a("operation", operation);
            OmegaSDK.trackEvent(omegaEvent);
            logger.debug("trackAppRunDuration duration：" + applicationDuration + " operation:" + operation);
        } catch (Exception e) {
            logger.error("trackAppRunDuration", e);
        } finally {
            // stop() in finally clears running even when reporting fails. A later call without a
            // new start() only logs and returns, so there is at most one report per start().
            stop();
        }
    }
}
