/*
 * Immutable record of one successful load, built by ImageLoader and handed to the performance
 * listener.
 */
package com.didi.app.nova.skeleton.image.performance;

/**
 * One finished image load: where it came from ("network", "resource" or "local"), how long it
 * took and whether the memory cache served it.
 */
public class ImagePerformance {
    /**
     * The load's model as text, so a resource load holds the resource id's digits.
     */
    public final String url;
    public final String loadType;
    public final long totalTime;
    public final boolean isFromMemoryCache;

    public ImagePerformance(String url, String loadType, long totalTime, boolean isFromMemoryCache) {
        this.url = url;
        this.loadType = loadType;
        this.totalTime = totalTime;
        this.isFromMemoryCache = isFromMemoryCache;
    }
}
