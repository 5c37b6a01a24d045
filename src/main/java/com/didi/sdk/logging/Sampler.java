package com.didi.sdk.logging;

/**
 * 按时间戳采样
 *
 */
public interface Sampler {

    /**
     * @param timestamp 日志时间戳
     * @return 采样结果
     */
    boolean sample(long timestamp);
}
