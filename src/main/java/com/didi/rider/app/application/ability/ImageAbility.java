/*
 * Sets up the image manager with the application, then registers a performance listener. For each
 * image-load report, the listener logs the report's details and forwards the URL, the total time
 * and a derived cache-type code to performance tracing.
 */
package com.didi.rider.app.application.ability;

import android.app.Application;

import com.didi.app.nova.skeleton.image.ImageManager;
import com.didi.app.nova.skeleton.image.performance.ImagePerformance;
import com.didi.app.nova.skeleton.image.performance.ImagePerformanceListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.PerformanceTraceUtil;
import com.didi.sdk.logging.Logger;
import com.didi.sofa.utils.StringUtils;

public final class ImageAbility {

    private static Logger log = LoggerFactory.getLogger("ImageAbility");

    public static void init(Application application) {
        ImageManager.init(application);
        ImageManager.setPerformanceListener(new ImagePerformanceListener() {
            @Override
            public void onImagePerformance(ImagePerformance performance) {
                // The code is computed once, so the log line and the tracked event always carry
                // the same value.
                int type = getImageCacheType(performance);
                log.debug("onImagePerformance type: " + performance.loadType
                        + " totalTime: " + performance.totalTime
                        + " isFromMemoryCache: " + performance.isFromMemoryCache
                        + " imageCacheType: " + type
                        + " url: " + performance.url);
                PerformanceTraceUtil.trackImagePerformance(performance.url, performance.totalTime, type);
            }

            // Turns a report into a cache-type code. A "network" load served from memory cache
            // gives 2, a "network" load not from memory gives 0, and any other load type gives -1.
            // For example, loadType "network" with isFromMemoryCache false yields 0.
            private int getImageCacheType(ImagePerformance performance) {
                if (StringUtils.isEqual(performance.loadType, "network")) {
                    if (performance.isFromMemoryCache) { // 图片内存缓存
                        return 2;
                    } else {
                        return 0;
                    }
                } else {
                    return -1;
                }
            }
        });
    }

}
