// Stand-in for the quality SDK's thread pool kinds (maker's code, not available).
package com.didichuxing.mas.sdk.quality.report.threadpool;

public enum ThreadPoolType {
    CACHED, FIXED, SCHEDULED, SINGLE, CUSTOM
}
