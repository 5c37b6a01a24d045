/*
 * Tracks a waiting window that grows fourfold each time it expires. isThrottled answers true until
 * the current window ends, then opens the next, longer window and answers false.
 */
package com.didi.sdk.logging;

import androidx.annotation.RestrictTo;

/**
 * 指数型退避算法：等待时长从20毫秒起，每次乘4，直到达到上限
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ExponentialBackoff {

    private long delay = 20;
    static long MAX_DELAY_MS = 320 * 1024;  // 延时上限
    private static long UNSET = -1L;
    private long lastTime = UNSET;

    /**
     * Epoch milliseconds after which isThrottled next returns false; the constructor sets it to
     * the creation time plus 20.
     */
    long nextAllowedTime;

    public ExponentialBackoff() {
        nextAllowedTime = System.currentTimeMillis() + growDelay();
    }

    /**
     * 当前时间未超过 nextAllowedTime 时仍处于等待期
     *
     * @return true 说明要等等。指数型增长delay
     */
    public boolean isThrottled() {
        long currentTime = resolveNow();
        if (currentTime > nextAllowedTime) {
            nextAllowedTime = currentTime + growDelay();
            return false;
        }
        return true;
    }

    private long resolveNow() {
        if (lastTime != UNSET) {
            return lastTime;
        }
        return System.currentTimeMillis();
    }

    /**
     * 指数型延长下次和现在的时间差
     *
     * @return 当前错误次数对应的延时时长
     */
    private long growDelay() {
        long currentDelay = delay;
        // The delay goes 20, 80, 320 … 81920, 327680 (320 * 1024), and from then on every window
        // is 327680 ms.
        if (currentDelay < MAX_DELAY_MS) {
            delay = currentDelay * 4;
        }
        return currentDelay;
    }
}
