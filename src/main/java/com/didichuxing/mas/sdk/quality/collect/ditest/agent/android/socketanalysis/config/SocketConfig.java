/*
 * Holds default and current settings for socket traffic collection as mutable static fields that
 * other classes read.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.socketanalysis.config;

/**
 * 默认配置类
 */
public class SocketConfig {

    public static final String[] statKeys = {"tls", "", "seqid", "time", "", "down", "type"};

    public static final String[] statDefaults = {"", "", "", "", "", ""};

    public static int minDurationMs = 1500;

    public static long shortIntervalMs = 60 * 1000;

    public static long mediumIntervalMs = 10 * 60 * 1000;

    /**
     * 24 * 60 * 60 * 1000 is 86,400,000, small enough that the int arithmetic does not overflow
     * before widening to long.
     */
    public static long dayIntervalMs = 24 * 60 * 60 * 1000;

    public static boolean enabled = true;

    public static boolean debugMode = false;

    public static boolean forceUpload = false;


    // 当前生效值,初始取上面的默认值
    public static long cacheIntervalMs = shortIntervalMs;

    public static int cacheMinDurationMs = minDurationMs;

    public static long uploadIntervalMs = mediumIntervalMs;

    public static long retentionMs = dayIntervalMs;

    /**
     * Copied from enabled once at class load, so later changes to enabled do not reach it.
     */
    public static boolean reportEnabled = enabled;

}
